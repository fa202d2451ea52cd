/*
 * Room data access for the folders table: read every row, match a name, insert replacing on
 * conflict, and update or delete by id. The id-based update and delete return the changed row
 * count, so 0 means no folder had that id.
 */
package com.vallerel.collage.editor.pip.camera.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity

@Dao
interface FolderDao {

    @Query("SELECT * FROM folders")
    fun hGetAllFolders(): List<FolderEntity>

    @Query("SELECT folder_name FROM folders WHERE folder_name = :folderName")
    fun hGetFoldersByName(folderName: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun hInsertFolder(folderEntity: FolderEntity): Long

    @Update
    fun hUpdateFolder(playListEntity: FolderEntity)

    @Query("UPDATE folders SET folder_name = :folderName WHERE id = :folderId")
    fun hUpdateFolderById(folderName: String, folderId: Int): Int

    @Query("DELETE FROM folders WHERE id = :id")
    fun hRemoveFolderById(id: Int): Int
}
