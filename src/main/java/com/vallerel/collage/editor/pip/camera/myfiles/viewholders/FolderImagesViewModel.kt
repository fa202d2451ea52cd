/*
 * Loads the images of one folder from the Room database on the IO dispatcher and publishes them,
 * with the folder name, as view states through LiveData. The received folder and the loaded image
 * list are shared state: deletion and image opening both index into that list by position, so
 * hSetData must have loaded it first. Deleting removes the selected files from disk and from the
 * database, lowers the folder's image count, saves the folder, and then reloads the list with a
 * result message. Opening an image posts an intent as a view state instead of starting it.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewholders

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.vallerel.collage.editor.pip.camera.myfiles.ShowImageActivity
import com.vallerel.collage.editor.pip.camera.room.DbHelper
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity

import java.io.File
import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderImagesViewModel(application: Application) : AndroidViewModel(application) {
    private val hFolderImagesViewStateMld =
        MutableLiveData<FolderImagesViewState>()
    /**
     * Observers only get this read-only stream, which re-emits every value posted to the private
     * mutable state.
     */
    val hFolderImagesViewStateLd: LiveData<FolderImagesViewState> = liveData {
        emitSource(hFolderImagesViewStateMld)
    }

    var hRecievedFolderEntity: FolderEntity? = null

    var hFilesInFolderList: List<ImageEntity>? = null

    fun hSetData(intent: Intent?) {
        // The intent is read only while no folder is held, so a repeat call keeps the current
        // folder and just reloads its images.
        if (hRecievedFolderEntity == null)
            hRecievedFolderEntity = intent?.getSerializableExtra("model") as FolderEntity?
        hRecievedFolderEntity?.let {
            hGetFilesInFolder(it)
        }
    }

    /**
     * When a state is passed in, only its file list is replaced, so its message reaches the view
     * along with the fresh list; otherwise a new state is built with the folder name.
     */
    private fun hGetFilesInFolder(
        hRecievedFolderEntity: FolderEntity,
        hOnSetupView: FolderImagesViewState.OnSetupView? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            hFilesInFolderList =
                DbHelper.hGetAllImagesByFolderId(hRecievedFolderEntity.id)
            val hSetupViewState = if (hOnSetupView == null) FolderImagesViewState.OnSetupView(
                hRecievedFolderEntity.folderName, hFilesInFolderList
            ) else {
                hOnSetupView.hFilesInFolder = hFilesInFolderList
                hOnSetupView
            }
            // postValue is used because this runs on an IO thread, not the main thread.
            hFolderImagesViewStateMld.postValue(hSetupViewState)
        }

    }

    /**
     * The values are positions in hFilesInFolderList as last loaded; if the list is not loaded, or
     * a position is out of range, the lookup throws.
     */
    fun hDeleteFiles(hGetSelectFiles: MutableList<Int>) {
        hDeleteSelectedFilesOfFolder(hGetSelectFiles)
    }

    private fun hDeleteSelectedFilesOfFolder(hGetSelectFiles: MutableList<Int>) {
        var hMsg: String? = null
        var hFileDeleteCount = 0
        viewModelScope.launch(Dispatchers.IO) {
            hGetSelectFiles.forEach {
                val hModel = hFilesInFolderList?.get(it)!!
                val hFileToDelete = File(hModel.imagePath!!)
                // An existing file counts as deleted only if File.delete succeeds; on failure its
                // database records stay and the count is not raised.
                if (hFileToDelete.exists()) {
                    if (hFileToDelete.delete()) {
                        // Images with a nonzero folderId are also removed by path, and every
                        // counted image is removed by id.
                        if (hModel.folderId != 0) {
                            DbHelper.hDeleteImageByPath(hModel.imagePath!!)
                        }
                        DbHelper.hDeleteImageById(hModel.id)
                        ++hFileDeleteCount
                    }
                } else {
                    // File is already gone from disk; only the database records are removed
                    if (hModel.folderId != 0) {
                        DbHelper.hDeleteImageByPath(hModel.imagePath!!)
                    }
                    DbHelper.hDeleteImageById(hModel.id)
                    ++hFileDeleteCount
                }
            }
            // The folder count drops by the files removed, e.g. 5 images with 3 deleted gives 2,
            // even when some selected files could not be deleted. A count of 0 also clears the logo.
            hRecievedFolderEntity?.noOfImages =
                hRecievedFolderEntity!!.noOfImages - hFileDeleteCount
            if (hRecievedFolderEntity?.noOfImages == 0) {
                hRecievedFolderEntity?.folderLogo = ""
            }
            DbHelper.hUpdateFolder(hRecievedFolderEntity!!)
            // For example, 3 selected and only 2 removed gives the error message.
            hMsg = if (hFileDeleteCount == hGetSelectFiles.size) {
                "Files deleted successfully"
            } else {
                "Error deleting all files"
            }

            // The folder name is left null because hGetFilesInFolder keeps this object and only
            // fills in the reloaded file list.
            val hSetupViewState = FolderImagesViewState.OnSetupView(null, hMessage = hMsg)
            // Reloads the list from the database so the view matches what remains, and reports
            // the outcome with it.
            hRecievedFolderEntity?.let { hGetFilesInFolder(it, hSetupViewState) }
        }

    }

    fun hGetShowImageIntent(position: Int) {
        hCreateShowImageIntent(position)
    }

    private fun hCreateShowImageIntent(position: Int) {
        // A null list gives a null extra, and a position outside a loaded list throws.
        val hClickedImageOfFolder = hFilesInFolderList?.get(position)
        val showImageIntent =
            Intent(getApplication(), ShowImageActivity::class.java).putExtra(
                "imageEntity",
                hClickedImageOfFolder as Serializable?
            )
        // The intent is posted as a view state for an observer to start.
        hFolderImagesViewStateMld.postValue(FolderImagesViewState.OnLaunchIntent(showImageIntent))
    }
}
