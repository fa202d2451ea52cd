/*
 * Carries the pager's fragments and their tab titles, paired by index, to the my-files screen.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewmodel

import androidx.fragment.app.Fragment

sealed class MyFilesViewState {
    data class OnSetPager(val hFragmentList: List<Fragment>,
                          val hFragmentNameList: List<String>) : MyFilesViewState()
}
