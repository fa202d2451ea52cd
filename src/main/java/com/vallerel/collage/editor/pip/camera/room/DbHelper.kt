/*
 * Wraps the folder and image DAO calls of a PipDB instance in suspend functions that each switch
 * to Dispatchers.IO, so callers on the main thread do not block on queries. State is a single
 * database reference shared by every method. hInitilize must run before any other call, and the
 * other methods can then be called in any order.
 */
package com.vallerel.collage.editor.pip.camera.room

import android.content.Context
import com.vallerel.collage.editor.pip.camera.room.database.PipDB
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DbHelper {
    /**
     * Assigned only in hInitilize; any method used before that throws
     * UninitializedPropertyAccessException when it reads this property.
     */
    private lateinit var hPipDB: PipDB

    fun hInitilize(context: Context) {
        // The !! makes a null instance fail here with NullPointerException rather than in a later
        // query; calling again just replaces the stored reference.
        hPipDB = PipDB.hGetInstance(context)!!
    }

    suspend fun hGetAllImagesByFolderId(id: Int): List<ImageEntity> =
        withContext(Dispatchers.IO) { hPipDB.hImageDao.hGetImagesByFolderId(id) }

    suspend fun hDeleteImageById(id: Int) {
        withContext(Dispatchers.IO) { hPipDB.hImageDao.hDeleteById(id) }
    }

    suspend fun hDeleteImageByPath(path: String) {
        withContext(Dispatchers.IO) { hPipDB.hImageDao.hDeleteImageByPath(path) }
    }

    suspend fun hGetAllFolders(): List<FolderEntity> {
        return withContext(Dispatchers.IO) { hPipDB.hFolderDao.hGetAllFolders() }
    }

    suspend fun hInsertImage(imageEntity: ImageEntity): Long {
        return withContext(Dispatchers.IO) { hPipDB.hImageDao.hInsetImage(imageEntity) }
    }

    suspend fun hUpdateFolder(folderEntity: FolderEntity) {
        withContext(Dispatchers.IO) { hPipDB.hFolderDao.hUpdateFolder(folderEntity) }
    }

    /**
     * Runs the same DAO query as hCheckFolderName, so both return identical lists for the same
     * name.
     */
    suspend fun hGetFolderName(folderName: String): List<String> {
        return withContext(Dispatchers.IO) { hPipDB.hFolderDao.hGetFoldersByName(folderName) }
    }

    suspend fun hInsertFolder(folderEntity: FolderEntity): Long {
        return withContext(Dispatchers.IO) { hPipDB.hFolderDao.hInsertFolder(folderEntity) }
    }

    /**
     * folderId is parsed with toInt() inside the IO block, so a value like "abc" throws
     * NumberFormatException there and it propagates to the caller.
     */
    suspend fun hCheckAllFolderImages(folderId: String): List<ImageEntity> {
        return withContext(Dispatchers.IO) {
            hPipDB.hImageDao.hGetAllImagesById(folderId.toInt())
        }
    }

    /**
     * Same parsing rule as hCheckAllFolderImages: a non-numeric folderId throws before the count
     * query runs.
     */
    suspend fun hGetImageCount(folderId: String): Int {
        return withContext(Dispatchers.IO) {
            hPipDB.hImageDao.hGetFolderImageCount(folderId.toInt())
        }
    }

    suspend fun hUpdateSpecific(hRenamedString: String, hFolerEntityId: Int): Int {
        return withContext(Dispatchers.IO) {
            hPipDB.hFolderDao.hUpdateFolderById(hRenamedString, hFolerEntityId)
        }
    }

    suspend fun hRemoveFolder(id: Int) {
        withContext(Dispatchers.IO) {
            hPipDB.hFolderDao.hRemoveFolderById(id)
        }
    }

    suspend fun hCheckFolderName(hFolderName: String): List<String> {
        return withContext(Dispatchers.IO) { hPipDB.hFolderDao.hGetFoldersByName(hFolderName) }
    }

    suspend fun hGetDistinctPathImages(): List<String> {
        return withContext(Dispatchers.IO) { hPipDB.hImageDao.hGetDistinctPathImages() }
    }

    /**
     * Passes through the DAO's nullable result, so callers must handle null.
     */
    suspend fun hGetImagesByPath(path: String): ImageEntity? {
        return withContext(Dispatchers.IO) {
            hPipDB.hImageDao.hGetImageByPath(path)
        }
    }
}
