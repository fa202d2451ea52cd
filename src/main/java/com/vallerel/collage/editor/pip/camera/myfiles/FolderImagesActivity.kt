/*
 * Shows the images of one folder in a two-column grid, driven by a view model that receives the
 * launching intent and sends back view states for the activity to render. A tap opens an image
 * through an activity-result launcher, or, once anything is selected, toggles that item's
 * selection. A long press starts a contextual action mode whose trash item asks for confirmation
 * and then tells the view model to delete the selected files. The adapter's selection, the action
 * mode and the dialog are shared state, and ending the action mode clears or cancels all three.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.databinding.ActivityFolderImagesBinding
import com.vallerel.collage.editor.pip.camera.myfiles.viewholders.FolderImagesViewModel
import com.vallerel.collage.editor.pip.camera.myfiles.viewholders.FolderImagesViewState
import com.shreyaspatil.MaterialDialog.MaterialDialog
import com.shreyaspatil.MaterialDialog.interfaces.DialogInterface

class FolderImagesActivity : AppCompatActivity(), ImageAdapter.ImageAdapterCallback {

    private lateinit var hActivityFolderImagesBinding: ActivityFolderImagesBinding

    private lateinit var hImageAdapter: ImageAdapter

    private val hActionModeCallback = ActionModeCallback()

    private var hActionMode: ActionMode? = null

    private val hFolderImagesViewModel: FolderImagesViewModel by viewModels()

    private var mAnimatedDialog: MaterialDialog? = null

    /**
     * When the opened image activity returns RESULT_OK, hSetData is called again with null in
     * place of an intent; any other result leaves the grid as it is.
     */
    private val hShowImageActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                hFolderImagesViewModel.hSetData(null)
            }
        }


    /**
     * Sends the toolbar's up arrow through the same back handling, and returning true marks the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hActivityFolderImagesBinding = ActivityFolderImagesBinding.inflate(layoutInflater)
        setContentView(hActivityFolderImagesBinding.root)
        // The binding must exist before these steps, and the adapter is created here before the
        // view model is given data and observed, because rendering a state writes into the
        // adapter.
        hSetupToolbar()
        hInitRecyclerView()
        hFolderImagesViewModel.hSetData(intent)
        hInitAds()
        hSubscribeObservers()
    }

    private fun hSubscribeObservers() {
        // Bound to this activity's lifecycle; any state other than the two handled here is
        // ignored.
        hFolderImagesViewModel.hFolderImagesViewStateLd.observe(this) {
            when (it) {
                is FolderImagesViewState.OnSetupView -> {
                    hSetupInitialView(it)
                }
                is FolderImagesViewState.OnLaunchIntent -> {
                    // A launch state that carries a null intent does nothing.
                    it.hIntent?.let { intent ->
                        hShowImageActivityLauncher.launch(intent)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Each part of the state is applied only if it is non-null, so a state that holds only a
     * message shows a toast and leaves the title and the list unchanged.
     */
    private fun hSetupInitialView(onSetupView: FolderImagesViewState.OnSetupView) {
        onSetupView.hToolbarTilte?.let {
            hActivityFolderImagesBinding.toolbar.title = it
        }
        onSetupView.hFilesInFolder?.let {
            hImageAdapter.hSetData(it)
            // A non-empty list shows the grid and hides the empty-state text.
            if (it.isNotEmpty()) {
                hActivityFolderImagesBinding.rvRecent.visibility = View.VISIBLE
                hActivityFolderImagesBinding.tvNoRecentImg.visibility = View.GONE
            } else {
                hActivityFolderImagesBinding.tvNoRecentImg.visibility = View.VISIBLE
            }
        }
        onSetupView.hMessage?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    private fun hInitRecyclerView() {
        hImageAdapter = ImageAdapter().apply {
            hSetImageAdapterCallback(this@FolderImagesActivity)
        }
        hActivityFolderImagesBinding.rvRecent.apply {
            layoutManager = GridLayoutManager(this@FolderImagesActivity, 2)
            itemAnimator = DefaultItemAnimator()
            adapter = hImageAdapter
        }
    }

    private fun hInitAds() {
        AdManager.hShowNativeBanner(hActivityFolderImagesBinding.nativecontainer)
        AdManager.hShowBanner(hActivityFolderImagesBinding.bannercontainer)
    }

    private fun hSetupToolbar() {
        setSupportActionBar(hActivityFolderImagesBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * With nothing selected, a tap asks the view model for the image intent, which comes back as
     * OnLaunchIntent; during selection the tap toggles the item like a long press.
     */
    override fun hOnItemClicked(position: Int) {
        if (hImageAdapter.hGetSelectFiles().isEmpty()) {
            hFolderImagesViewModel.hGetShowImageIntent(position)
        } else {
            hEnableActionMode(position)
        }
    }

    override fun hOnItemLongClicked(position: Int) {
        hEnableActionMode(position)
    }

    private fun hEnableActionMode(position: Int) {
        // The mode is started only once, so later taps only change the selection and the title.
        if (hActionMode == null) {
            hActionMode = startSupportActionMode(hActionModeCallback)
        }
        hUpdateSelectedItems(position)
    }

    private fun hUpdateSelectedItems(position: Int) {
        hImageAdapter.hToggleSelection(position)
        val count = hImageAdapter.hGetSelectedCount()
        // Example: with one item selected, tapping it again gives count 0 and finishes the mode,
        // which clears the selection and resets hActionMode; with three selected the title reads
        // "3 items selected".
        if (count == 0) {
            hActionMode?.finish()
        } else {
            hActionMode?.title = "$count items selected"
            hActionMode?.invalidate()
        }
    }

    private inner class ActionModeCallback : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_delete, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.action_trash -> {
                    // The dialog is not cancelable, so only its two buttons close it, and both of
                    // them end the action mode.
                    mAnimatedDialog = MaterialDialog.Builder(this@FolderImagesActivity)
                        .setTitle("Delete?")
                        .setMessage("Are you sure want to delete this file?")
                        .setCancelable(false)
                        .setPositiveButton("Delete", R.drawable.ic_delete
                        ) { dialogInterface, which ->
                            hFolderImagesViewModel.hDeleteFiles(hImageAdapter.hGetSelectFiles().toMutableList())
                            dialogInterface.dismiss()
                            // Finishing comes after the delete call because onDestroyActionMode
                            // clears the adapter's selection, which the delete reads.
                            mode.finish()
                        }
                        .setNegativeButton("Cancel", R.drawable.ic_close,
                            DialogInterface.OnClickListener { dialogInterface, which ->
                                mode.finish()
                                dialogInterface.dismiss()
                            })
                        .setAnimation("delete_anim.json")
                        .build()
                    mAnimatedDialog!!.show()
                    true

                }
                else -> false
            }
        }

        /**
         * Runs however the mode ends: either dialog button, back, or the count reaching zero.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            hImageAdapter.hClearSelections()
            if (mAnimatedDialog != null) {
                mAnimatedDialog!!.cancel()
            }
            hActionMode = null
        }

        /**
         * Returning false tells the framework the menu was not changed when invalidate is called.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
    }
}
