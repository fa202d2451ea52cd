/*
 * Shows stored images in a two-column grid and lets the user open one or select several for
 * deletion. The view model publishes state through LiveData, and the fragment either renders the
 * image list and any message or launches the viewer intent it was handed. Every resume, and every
 * OK result from that viewer, asks the view model to reload. Selection is kept in the adapter, and
 * a contextual action mode runs while anything is selected; tearing the mode down clears the
 * adapter's selection and drops the mode reference.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.databinding.FragmentGalleryBinding
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.RecentViewModel
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.RecentViewState

class RecentFragment : Fragment(), ImageAdapter.ImageAdapterCallback {
    private lateinit var hFragmentGalleryBinding: FragmentGalleryBinding

    private lateinit var hImageAdapter: ImageAdapter
    /**
     * Non-null only while the contextual action mode is showing; onDestroyActionMode sets it back
     * to null so the next selection starts a new mode.
     */
    private var hActionMode: ActionMode? = null
    private val actionModeCallback: ActionModeCallback = ActionModeCallback()
    private val hRecentVm: RecentViewModel by viewModels()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val hShowImageActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                hRecentVm.hGetStoredImages()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the create-folder item would stay
        // visible on this screen.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so files changed while the fragment was hidden are shown.
        hRecentVm.hGetStoredImages()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.action_create_folder).setVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hFragmentGalleryBinding = FragmentGalleryBinding.inflate(layoutInflater, container, false)
        return hFragmentGalleryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hInitRecycerAdapter()
        hSubscribeObservers()
    }

    private fun hInitRecycerAdapter() {
        hImageAdapter = ImageAdapter().apply {
            hSetImageAdapterCallback(this@RecentFragment)
        }
        hFragmentGalleryBinding.myFileRecyclerview.apply {
            layoutManager = GridLayoutManager(activity, 2)
            itemAnimator = null
            adapter = hImageAdapter
        }
    }

    private fun hSubscribeObservers() {
        // Tied to viewLifecycleOwner so the observer goes away with the view and is not added
        // twice when the view is recreated.
        hRecentVm.hRecentViewStateLd.observe(viewLifecycleOwner) { hViewState ->
            when (hViewState) {
                is RecentViewState.OnImagesRetrieved -> hUpdateView(hViewState)
                is RecentViewState.OnLaunchIntent -> {
                    // A state carrying a null intent is ignored.
                    hViewState.hIntent?.let { hShowImageActivityLauncher.launch(it) }
                }
            }
        }
    }

    private fun hUpdateView(onImagesRetrieved: RecentViewState.OnImagesRetrieved) {
        // A null list leaves the grid and empty-state text untouched; an empty list shows the
        // no-recent text and is still passed to the adapter.
        onImagesRetrieved.hImageEntityList?.let { imageList ->
            if (imageList.isNotEmpty()) {
                hFragmentGalleryBinding.tvNoRecentImg.visibility = View.GONE
            } else {
                hFragmentGalleryBinding.tvNoRecentImg.visibility = View.VISIBLE
            }
            hImageAdapter.hSetData(imageList)
        }
        onImagesRetrieved.hMessage?.let { hMessage ->
            Toast.makeText(requireContext(), hMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun hEnableActionMode(position: Int) {
        // Only one action mode is started; later calls just toggle the tapped position.
        if (hActionMode == null) {
            hActionMode =
                (activity as AppCompatActivity?)?.startSupportActionMode(
                    actionModeCallback
                )
        }
        hUpdateSelectedItems(position)
    }

    private fun hUpdateSelectedItems(position: Int) {
        hImageAdapter.hToggleSelection(position)
        val count: Int = hImageAdapter.hGetSelectedCount()
        // For example, deselecting the last selected item gives 0 and finishes the mode, while
        // selecting a third item sets the title to "3 items selected".
        if (count == 0) {
            hActionMode?.finish()
        } else {
            hActionMode?.title = "$count items selected"
            hActionMode?.invalidate()
        }
    }

    override fun hOnItemClicked(position: Int) {
        // A tap opens the image only when nothing is selected; during a selection it toggles that
        // item instead.
        if (hImageAdapter.hGetSelectFiles().isEmpty()) {
            hRecentVm.hGetShowImageIntent(position)
        } else {
            hEnableActionMode(position)
        }
    }

    override fun hOnItemLongClicked(position: Int) {
        hEnableActionMode(position)
    }

    private inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_delete, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.action_trash) {
                AlertDialog.Builder(activity!!)
                    .setMessage("Are you sure want to delete this file?")
                    .setPositiveButton("Yes") { dialog, _ ->
                        hRecentVm.hDeleteFiles(hImageAdapter.hGetSelectFiles())
                        mode.finish()
                        dialog.dismiss()
                    }
                    .setNegativeButton("No") { dialog, _ ->
                        mode.finish()
                        dialog.dismiss()
                        dialog.cancel()
                    }.create().show()
                return true
            }
            return false
        }

        /**
         * Returning false reports that the menu was not changed when the title update calls
         * invalidate.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) {
            hImageAdapter.hClearSelections()
            hActionMode = null
        }
    }
}
