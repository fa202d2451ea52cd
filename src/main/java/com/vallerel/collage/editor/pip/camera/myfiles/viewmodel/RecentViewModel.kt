/*
 * Loads the stored images from the database on an IO coroutine, keeping one entity per distinct
 * path in the reverse of the order the path query returns, and publishes them as a view state.
 * Deleting takes indices into the last published list, removes each file and its rows, then
 * reloads the list with a success or error message attached. Showing an image builds an intent
 * carrying the entity at a given position. Both delete and show index the list most recently
 * published, and one LiveData carries both list updates and launch requests.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.vallerel.collage.editor.pip.camera.myfiles.ShowImageActivity
import com.vallerel.collage.editor.pip.camera.room.DbHelper
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val hRecentViewStateMld = MutableLiveData<RecentViewState>()
    /**
     * Re-emits every value set on the private mutable LiveData, so the view observes a stream it
     * cannot write to.
     */
    val hRecentViewStateLd = liveData {
        emitSource(hRecentViewStateMld)
    }

    /**
     * Read by delete and show to turn positions into entities, and replaced only on the main
     * thread.
     */
    private var hImageList = mutableListOf<ImageEntity>()

    fun hGetStoredImages() {
        hGetImagesFromDb()
    }

    /**
     * A passed state keeps its message and gets the new list filled in; without one, a fresh state
     * carries only the list.
     */
    private fun hGetImagesFromDb(onImagesRetrieved: RecentViewState.OnImagesRetrieved? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new list is filled, so the one the main thread and the adapter read never changes.
            val hLoadedList = mutableListOf<ImageEntity>()
            val uniquePaths = DbHelper.hGetDistinctPathImages()
                ?: emptyList() // No paths returned means nothing to load
            uniquePaths.forEach { imagePath ->
                val imageEntity = DbHelper.hGetImagesByPath(imagePath)

                // Paths with no entity are skipped, so the list can be shorter than the path list.
                imageEntity?.let {
                    hLoadedList.add(it)
                }
            }
            hLoadedList.reverse()

            // The list is swapped in and handed to the view in one step on the main thread, so
            // delete and show read the list that the adapter shows.
            withContext(Dispatchers.Main) {
                hImageList = hLoadedList
                hRecentViewStateMld.value =
                    onImagesRetrieved?.apply {
                        hImageEntityList = hLoadedList
                    } ?: RecentViewState.OnImagesRetrieved(
                        hImageEntityList = hLoadedList
                    )
            }
        }
    }

    fun hDeleteFiles(
        hGetSelectFiles: List<Int>
    ) {
        viewModelScope.launch {
            hDeleteFilesAndUpdateView(
                hGetSelectFiles
            )
        }
    }

    /**
     * A missing file still counts as deleted once its rows are removed, while a file that fails to
     * delete keeps its rows and is not counted.
     */
    private suspend fun hDeleteFilesAndUpdateView(hGetSelectFiles: List<Int>) {
        var deletedCount = 0
        hGetSelectFiles.forEach { selectedFileIndex ->
            val hSelectedImageEntity = hImageList[selectedFileIndex]
            val file = File(hSelectedImageEntity.imagePath)

            if (file.exists()) {
                if (file.delete()) {
                    // Every row of the path goes, this one and the folders' rows too.
                    DbHelper.hDeleteImageByPath(hSelectedImageEntity.imagePath)
                    deletedCount++
                }
            } else {
                DbHelper.hDeleteImageByPath(hSelectedImageEntity.imagePath)
                deletedCount++
            }

        }

        // For example, with three selected files of which two are deleted, the count is 2 against
        // a size of 3, giving the error message.
        val message = if (deletedCount == hGetSelectFiles.size) {
            "Files deleted successfully"
        } else {
            "Error deleting all files"
        }

        // The message rides on the reload, so the view gets the new list and the result in one
        // state.
        hGetImagesFromDb(
            onImagesRetrieved = RecentViewState.OnImagesRetrieved(
                hMessage = message
            )
        )
    }

    fun hGetShowImageIntent(position: Int) {
        hCreateShowImageIntent(position)
    }

    private fun hCreateShowImageIntent(position: Int) {
        // The position must be a valid index into the list last published to the view.
        val selectedImageEntity = hImageList[position]

        val intent = Intent(
            getApplication(),
            ShowImageActivity::class.java
        ).putExtra(
            "imageEntity",
            selectedImageEntity as Serializable
        )
        // Posting delivers the launch request to observers on the main thread.
        hRecentViewStateMld.postValue(
            RecentViewState.OnLaunchIntent(
                intent
            )
        )
    }

}
