/*
 * Keeps a folder list loaded from the database and turns folder actions into view states posted on
 * one MutableLiveData. Work that touches storage runs in a coroutine on the IO dispatcher.
 * Deletions and successful creations end by reloading, which replaces hFolderList and posts it
 * again. Rename, index-based delete and open all read hFolderList, so positions from the UI must
 * match the list last posted.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewmodel

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.vallerel.collage.editor.pip.camera.myfiles.FolderImagesActivity
import com.vallerel.collage.editor.pip.camera.room.DbHelper
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FolderViewModel(application: Application) : AndroidViewModel(application) {
    val hFolderViewStateMld = MutableLiveData<FolderViewState>()
    /**
     * The liveData builder uses emitSource to forward every value posted to hFolderViewStateMld
     * while this LiveData is observed.
     */
    val hFolderViewStateLd: LiveData<FolderViewState> = liveData { emitSource(hFolderViewStateMld) }
    /**
     * Replaced on each reload; a rename edits its entries in place.
     */
    var hFolderList = mutableListOf<FolderEntity>()

    fun hGetFolders() {
        hGetFoldersListFromDb()
    }

    private fun hGetFoldersListFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // Replaces the list reference, so the list posted below is the same instance that
            // later renames edit in place, and the old one is never emptied while it is read.
            hFolderList = DbHelper.hGetAllFolders()?.toMutableList()!!
            hFolderViewStateMld.postValue(FolderViewState.OnFoldersListRetrieved(hFoldersList = hFolderList))
        }

    }

    fun hDeleteFolder(folderEntity: FolderEntity) {
        hDeleteFoldersFromDb(hFolderEntity = folderEntity)
    }

    fun hEditFolder(hRenamedString: String, folderEntity: FolderEntity) {
        hRenameFolder(hRenamedString = hRenamedString, hFolderEntity = folderEntity)
    }

    private fun hRenameFolder(hRenamedString: String, hFolderEntity: FolderEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The index is taken before the update so the posted position points at the row being
            // renamed.
            val indexOfTheFolder = hFolderList.indexOf(element = hFolderEntity)
            var toastMessage = ""
            val rowsUpdated = DbHelper.hUpdateSpecific(hRenamedString = hRenamedString, hFolerEntityId = hFolderEntity.id)

            // A positive count means a row with that id changed. Only then are the entity and list
            // entry renamed, so a failed update leaves the shown name as it was.
            if (rowsUpdated > 0) {
                hFolderEntity.folderName = hRenamedString
                hFolderList[indexOfTheFolder] = hFolderEntity
                toastMessage = "Folder Name Successfully Change"
            } else {
                toastMessage = "Error renaming the folder"
            }

            // Posted on success and failure alike; the position and entity let the UI refresh a
            // single row.
            hFolderViewStateMld.postValue(
                FolderViewState.OnFolderRenamed(
                    hMessage = toastMessage,
                    hNotifyPosition = indexOfTheFolder,
                    hFolderEntity = hFolderEntity
                )
            )
        }
    }

    fun hDeleteMultipleFolders(hSelectedFiles: MutableList<Int>) {
        hDeleteFoldersFromDb(hSelectedFiles = hSelectedFiles)
    }

    /**
     * Either argument may be given. With both null nothing is deleted, but the list is still
     * reloaded.
     */
    private fun hDeleteFoldersFromDb(
        hSelectedFiles: MutableList<Int>? = null,
        hFolderEntity: FolderEntity? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Indices refer to hFolderList as last loaded, and it is not changed inside this loop.
            // For example, [0, 2] deletes the first and third folders.
            hSelectedFiles?.forEach {
                val selectedFolder = hFolderList[it]
                hDeleteFilesnFolder(selectedFolder)
            }
            hFolderEntity?.let {
                hDeleteFilesnFolder(it)
            }
            // Runs only after all deletions finish, and starts its own coroutine to reload and
            // post the list.
            hGetFoldersListFromDb()
        }
    }

    private suspend fun hDeleteFilesnFolder(hSelectedFolder: FolderEntity) {
        // Images are removed before the folder row, so no image rows are left pointing at a
        // deleted folder id.
        val filesInFolder = DbHelper.hGetAllImagesByFolderId(id = hSelectedFolder.id)
        hDeleteFilesFromImageTable(hFilesInFolder = filesInFolder)
        DbHelper.hRemoveFolder(id = hSelectedFolder.id)
    }

    private suspend fun hDeleteFilesFromImageTable(hFilesInFolder: List<ImageEntity>?) {
        hFilesInFolder?.let { files ->
            files.forEach {
                val filePath = it.imagePath
                filePath?.let { path ->
                    val file = File(path)
                    // A missing file is skipped, but its database row is still removed below.
                    if (file.exists()) {
                        file.delete()
                    }
                    // The row is deleted whatever file.delete returned.
                    DbHelper.hDeleteImageByPath(path = path)
                }
            }
        }
    }

    fun hGetShowFoldersIntent(position: Int) {
        hCreateShowFolderIntent(position = position)
    }

    private fun hCreateShowFolderIntent(position: Int) {
        // Runs on the caller's thread with no coroutine. postValue hands the intent to the main
        // thread.
        val tempFolder = hFolderList[position]
        val intent = Intent(getApplication(), FolderImagesActivity::class.java)
            .putExtra("model", tempFolder)
        hFolderViewStateMld.postValue(FolderViewState.OnLaunchIntent(hIntent = intent))
    }

    fun hCreateFolder(hFolderName: String, dialog: AlertDialog?) {
        hCreateFolderandNotify(hFolderName = hFolderName, dialog = dialog)
    }

    private fun hCreateFolderandNotify(hFolderName: String, dialog: AlertDialog?) {
        viewModelScope.launch(Dispatchers.IO) {
            var toastMessage = ""
            var shouldDismisDialog = false

            // Trimming makes " Trip " and "Trip" count as the same name, for both the lookup and
            // the stored value.
            val finalFolderName = hFolderName.trim()
            val folderAlreadyExists =
                DbHelper.hCheckFolderName(hFolderName = finalFolderName)

            // A folder is only created when the lookup returns an empty list
            if (folderAlreadyExists?.isEmpty() == true) {
                val folder = FolderEntity().also {
                    it.folderLogo = ""
                    it.noOfImages = 0
                    it.folderName = finalFolderName
                }
                val insertedId = DbHelper.hInsertFolder(folder)
                // A positive insert id counts as success.
                if (insertedId > 0L) {
                    toastMessage = "Folder Successfully Created"
                    shouldDismisDialog = true
                    // The reload runs in its own coroutine, so the list state and the created
                    // state may arrive in either order.
                    hGetFoldersListFromDb()
                } else {
                    shouldDismisDialog = false
                    toastMessage = "Failed to create Folder"
                }

            } else {
                shouldDismisDialog = false
                toastMessage = "Folder already exists"
            }

            val toastDelay = 150L
            // The created state is posted 150 ms after the database work ends.
            delay(toastDelay)

            // The dialog is handed back so the UI can dismiss it when hViewUpdationRequired is
            // true, which happens only after a successful insert.
            hFolderViewStateMld.postValue(
                FolderViewState.OnFolderCreated(
                    hMessage = toastMessage,
                    hViewUpdationRequired = shouldDismisDialog,
                    hDilaogToDismissOnSuccess = dialog
                )
            )
        }
    }


}
