/*
 * Hosts the saved-files screen: a toolbar with up navigation, a tabbed ViewPager2, and
 * interstitial, banner and native ads. onCreate asks the activity-scoped view model to prepare the
 * pager and then observes its view state. When an OnSetPager state arrives, its fragment list
 * becomes a new pager adapter and TabLayoutMediator titles each tab from the matching name list.
 * The pages are therefore built only after the state reaches the observer, not directly in
 * onCreate.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.admanager.ShowInterstitial
import com.vallerel.collage.editor.pip.camera.databinding.ActivityMyFilesBinding
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.MyFilesSharedViewModel
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.MyFilesViewState
import com.google.android.material.tabs.TabLayoutMediator

class MyFilesActivity : AppCompatActivity() {
    lateinit var hActivityMyFilesBinding: ActivityMyFilesBinding
    lateinit var hMyfilesPagerAdapter: MyfilesPagerAdapter
    /**
     * Scoped to this activity by viewModels, so it outlives configuration changes of the activity.
     */
    private val hMyFilesSharedVm by viewModels<MyFilesSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hActivityMyFilesBinding = ActivityMyFilesBinding.inflate(layoutInflater)
        setContentView(hActivityMyFilesBinding.root)
        hSetToolbar()
        hMyFilesSharedVm.hSetPager()
        hSubscribeObservers()
        hInitAds()

    }

    private fun hSetToolbar() {
        setSupportActionBar(hActivityMyFilesBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The !! holds because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.title = "Saved"

    }

    private fun hSubscribeObservers() {
        // Only OnSetPager is acted on; every other state falls into the empty branch.
        hMyFilesSharedVm.hMyFilesViewStateLd.observe(this) { viewState ->
            when (viewState) {
                is MyFilesViewState.OnSetPager -> {
                    hSetupPager(viewState)
                }
                else -> {}
            }
        }
    }

    private fun hSetupPager(viewState: MyFilesViewState.OnSetPager) {
        // A new adapter is built for each OnSetPager state, so a repeated state replaces the pages
        // rather than adding to them.
        hMyfilesPagerAdapter = MyfilesPagerAdapter(this)
        hMyfilesPagerAdapter.hSetFragmentsList(viewState.hFragmentList)

        hActivityMyFilesBinding.apply {
            viewpager.adapter = hMyfilesPagerAdapter
            // Tab titles are looked up by page index, so hFragmentNameList needs at least as many
            // entries as hFragmentList.
            TabLayoutMediator(tabs, viewpager) { tab, index ->
                tab.text = viewState.hFragmentNameList[index]
            }.attach()
            viewpager.currentItem = 0
        }
    }

    private fun hInitAds() {
        hActivityMyFilesBinding.apply {
            // Called from onCreate, so the interstitial is requested each time the activity is
            // created.
            ShowInterstitial.hShowInterStitial(this@MyFilesActivity)
            AdManager.hShowBanner(adViewContainer)
            AdManager.hShowNativeBanner(mainnativecontainer)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.saved_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow closes the screen.
            finish()

        }
        return false
    }
}
