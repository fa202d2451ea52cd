/*
 * Shows the app's folders in a list, loads them through FolderViewModel and reacts to the view
 * states it posts on LiveData. A tap asks the view model for an intent that opens the folder,
 * which is launched for a result; the folder list reloads when that screen returns. A long press
 * starts a contextual action mode for selecting several folders and deleting them. The toolbar
 * menu opens a create-folder dialog, and each row's menu offers rename or delete dialogs. The
 * binding is set in onCreateView and the adapter in onViewCreated, and both must exist before any
 * observed state arrives.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.databinding.FragmentFolderViewBinding
import com.vallerel.collage.editor.pip.camera.databinding.LayoutCreatePlaylistDialogBinding
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.FolderViewModel
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.FolderViewState
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.vallerel.collage.editor.pip.camera.utils.Utils
import timber.log.Timber

class FolderFragment : Fragment(), FolderAdapter.FolderAdapterCallbacks {
    /**
     * Non-null only while a contextual action mode is shown; onDestroyActionMode sets it back to
     * null, and hEnableActionMode uses null to decide whether to start a new mode.
     */
    private var hActionMode: ActionMode? = null
    /**
     * Assigned in hInitRecyclerView during onViewCreated; observers and click callbacks use it, so
     * they must not run before that.
     */
    private lateinit var hFolderAdapter: FolderAdapter
    private lateinit var hFragmentFolderViewBinding: FragmentFolderViewBinding
    private val hFolderVm: FolderViewModel by viewModels()
    /**
     * One callback instance is reused for every action mode this fragment starts.
     */
    private val hActionModeCallback = ActionModeCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not asked about menu items, so onOptionsItemSelected would
        // never see the create-folder item.
        setHasOptionsMenu(true)
    }

    /**
     * Registered as a property initializer, during construction, which registerForActivityResult
     * requires. Folders are reloaded for any result code, not only RESULT_OK.
     */
    private val hFolderImagesActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) Timber.d("Result ok.")
            hFolderVm.hGetFolders()
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_create_folder) {
            hCreateNewFolderDialog()
        }
        // True is returned for every item id, so the event counts as consumed either way.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        hFragmentFolderViewBinding = FragmentFolderViewBinding.inflate(layoutInflater, container, false)
        return hFragmentFolderViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before observers can deliver a list and before the
        // first fetch is requested.
        hInitRecyclerView()
        hSubscribeObservers()
        hFolderVm.hGetFolders()
    }

    private fun hSubscribeObservers() {
        // Tied to viewLifecycleOwner so the observer is removed with the view and not added twice
        // when the view is recreated.
        hFolderVm.hFolderViewStateLd.observe(viewLifecycleOwner) {
            // An OnLaunchIntent without an intent does nothing, and any other state is ignored.
            when (it) {
                is FolderViewState.OnFoldersListRetrieved -> hUpdateViews(it)
                is FolderViewState.OnLaunchIntent -> it.hIntent?.let { intent ->
                    hFolderImagesActivityLauncher.launch(intent)
                }

                is FolderViewState.OnFolderRenamed -> hNotifyOrUpdateUser(it)
                is FolderViewState.OnFolderCreated -> hDismissDialogOrNotify(it)
                else -> {}
            }
        }
    }

    private fun hDismissDialogOrNotify(folderViewState: FolderViewState.OnFolderCreated) {
        folderViewState.hMessage?.let { Toast.makeText(requireContext(), it,Toast.LENGTH_SHORT).show() }
        // The dialog closes and the keyboard hides only when the state flags success; otherwise
        // the dialog stays open so the name can be corrected. Any message is shown as a toast in
        // both cases.
        if (folderViewState.hViewUpdationRequired) {
            folderViewState.hDilaogToDismissOnSuccess?.dismiss()
            hHideSoftKeyBoard(requireContext(),requireView())
        }
    }

    private fun hNotifyOrUpdateUser(renamed: FolderViewState.OnFolderRenamed) {
        // Only a non-null position updates that row in place; the message, if any, goes to a
        // snackbar.
        renamed.hNotifyPosition?.let {
            hFolderAdapter.hUpdateItem(it, renamed.hFolderEntity)
        }
        renamed.hMessage?.let { Utils.showSnakeBar(context, it) }
    }

    private fun hUpdateViews(folderViewState: FolderViewState.OnFoldersListRetrieved) {
        // A null list leaves the views unchanged; an empty list shows the placeholder text and
        // still passes the empty list to the adapter.
        folderViewState.hFoldersList?.let { folderEntity ->
            if (folderEntity.isNotEmpty()) hFragmentFolderViewBinding.tvNoRecentImg.visibility =
                View.GONE else {
                hFragmentFolderViewBinding.tvNoRecentImg.visibility = View.VISIBLE
            }
            hFolderAdapter.hSetData(folderEntity)
        }
    }

    private fun hInitRecyclerView() {
        hFolderAdapter = FolderAdapter()
        hFolderAdapter.hSetFolderAdapterCallbacks(this)
        val layoutManager = LinearLayoutManager(activity)
        hFragmentFolderViewBinding.rvRecent.apply {
            this.layoutManager = layoutManager
            // Removing the item animator makes row updates and selection toggles redraw at once,
            // without the default change animation.
            itemAnimator = null
            adapter = hFolderAdapter
        }
    }

    /**
     * Toggles first, then reads the count. With one row selected, tapping it again gives 0 and
     * finishes the mode, which triggers onDestroyActionMode; with two selected the title reads "2
     * items selected".
     */
    private fun hUpdateSelectedItems(position: Int) {
        hFolderAdapter.hToggleSelection(position)
        val count = hFolderAdapter.hGetSelectedCount()
        if (count == 0) hActionMode?.finish()
        else {
            hActionMode?.title = "$count items selected"
            hActionMode?.invalidate()
        }
    }

    override fun hOnItemClicked(position: Int) {
        // Selection mode is judged from the adapter: with nothing selected a tap requests an
        // open-folder intent, which arrives later as OnLaunchIntent; otherwise the tap toggles
        // that row.
        if (hFolderAdapter.hGetSelectFiles().isEmpty()) hFolderVm.hGetShowFoldersIntent(position)
        else hEnableActionMode(position)
    }

    override fun hOnItemLongClicked(position: Int) = hEnableActionMode(position)
    override fun hOnOptionMenuClicked(folderEntity: FolderEntity) = hCreateOptionsDialog(folderEntity)

    private fun hEnableActionMode(position: Int) {
        // The mode is started only once. If the activity is null the field stays null, so the row
        // still toggles but no title is shown.
        if (hActionMode == null) hActionMode =
            (activity as AppCompatActivity?)?.startSupportActionMode(hActionModeCallback)
        hUpdateSelectedItems(position)
    }

    private fun hCreateOptionsDialog(folderEntity: FolderEntity) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Choose an Option")
        val options = arrayOf("Rename", "Delete")
        // which is the index into options: 0 is Rename, 1 is Delete.
        builder.setItems(options) { dialog, which ->
            when (which) {
                0-> hOpenEditDialog(folderEntity)
                1 -> hOpenDeletionDialog(folderEntity)
            }
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun hOpenDeletionDialog(folderEntity: FolderEntity) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete this folder ?")
            .setPositiveButton("Yes") { dialog, _ ->
                hFolderVm.hDeleteFolder(folderEntity)
                dialog.dismiss()
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun hOpenEditDialog(folderEntity: FolderEntity) {
        val builder = AlertDialog.Builder(requireContext())
        // Reuses the create dialog layout, with the button relabelled "Rename" and the current
        // name prefilled.
        val dialogBinding = LayoutCreatePlaylistDialogBinding.inflate(layoutInflater, null, false)
        builder.setView(dialogBinding.root)
        dialogBinding.etPlaylistName.setText(folderEntity.folderName)
        dialogBinding.btncreate.text = "Rename"
        val dialog = builder.create()
        dialogBinding.btncancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btncreate.setOnClickListener {
            val text = dialogBinding.etPlaylistName.text.toString()
            // An empty name or one made only of spaces is rejected.
            if (text.isNotBlank()) {
                hFolderVm.hEditFolder(text,folderEntity)
                dialog.dismiss()
            } else Utils.showSnakeBar(context, "Please Enter folder name")
        }
        // Touches outside the dialog don't close it, so it ends through its buttons or back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun hCreateNewFolderDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogCreateNewFolderViewBinding = LayoutCreatePlaylistDialogBinding.inflate(layoutInflater, null, false)
        builder.setView(dialogCreateNewFolderViewBinding.root)
        dialogCreateNewFolderViewBinding.etPlaylistName.requestFocus()
        // Focus is requested on the name field and the keyboard shown before the dialog is
        // displayed.
        hShowSoftKeyBoard(requireContext(),requireView())
        val dialog = builder.create()
        dialogCreateNewFolderViewBinding.btncancel.setOnClickListener {
            dialog.dismiss()
            hHideSoftKeyBoard(requireContext(),requireView())

        }
        dialogCreateNewFolderViewBinding.btncreate.setOnClickListener {
            val playListText = dialogCreateNewFolderViewBinding.etPlaylistName.text.toString()
            if (playListText.isNotBlank()) {
                // The dialog stays open here; the OnFolderCreated state carries a dialog that
                // hDismissDialogOrNotify closes on success.
                hFolderVm.hCreateFolder(playListText, dialog)
            } else {
                Utils.showSnakeBar(context, "Folder name can't be empty")
            }
        }
        // This listener replaces the cancel listener set above, so it hides the keyboard too.
        dialogCreateNewFolderViewBinding.btncancel.setOnClickListener {
            dialog.dismiss()
            hHideSoftKeyBoard(requireContext(),requireView())
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Supplies the trash item handled in onActionItemClicked.
            mode.menuInflater.inflate(R.menu.menu_delete, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
            val clickedId = menuItem.itemId == R.id.action_trash
            // Any other item is reported as unhandled.
            if (!clickedId) return false
            androidx.appcompat.app.AlertDialog.Builder(activity!!)
                .setMessage("Are you sure want to delete this folder?")
                .setPositiveButton("Yes") { dialog, _ ->
                    hFolderVm.hDeleteMultipleFolders(hFolderAdapter.hGetSelectFiles().toMutableList())
                    mode.finish()
                    dialog.dismiss()
                }.setNegativeButton("No") { dialog, _ ->
                    mode.finish()
                    dialog.dismiss()
                    dialog.cancel()
                }.create().show()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Runs however the mode ends, by finish, back or the done button, so the next long
            // press starts a fresh mode with no rows selected.
            hFolderAdapter.hClearSelections()
            hActionMode = null
        }

        /**
         * False reports the menu as unchanged; invalidate in hUpdateSelectedItems leads here after
         * each title change.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
    }
}
