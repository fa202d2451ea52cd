/*
 * Builds the pager contents for the my-files screen and exposes them as read-only LiveData:
 * hSetPager creates Recent and Folder fragments with matching tab names and posts them together as
 * one OnSetPager state.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewmodel

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.vallerel.collage.editor.pip.camera.myfiles.FolderFragment
import com.vallerel.collage.editor.pip.camera.myfiles.RecentFragment

class MyFilesSharedViewModel(application: Application) : AndroidViewModel(application) {

    private val hMyFilesViewStateMld: MutableLiveData<MyFilesViewState> = MutableLiveData()

    /**
     * emitSource forwards each value the private source receives once this LiveData is observed.
     */
    val hMyFilesViewStateLd: LiveData<MyFilesViewState> = liveData {
        emitSource(hMyFilesViewStateMld)
    }

    fun hSetPager() {
        hCreateFragmentsList()
    }

    private fun hCreateFragmentsList() {
        val hFragmentArrayList = ArrayList<Fragment>()
        val hFragmentNameArrayList = ArrayList<String>()

        with(hFragmentArrayList) {
            add(RecentFragment())
            add(FolderFragment())
        }

        with(hFragmentNameArrayList) {
            add("Recent")
            add("Folder")
        }

        // postValue allows calls from any thread, and each call builds new fragments.
        hMyFilesViewStateMld.postValue(MyFilesViewState.OnSetPager(hFragmentArrayList, hFragmentNameArrayList))
    }

}
