/*
 * Room data access for the images table, whose rows tie an image path to a folder id. The same
 * path may appear in several rows, so deleting by path removes that image from every folder it was
 * added to.
 */
package com.vallerel.collage.editor.pip.camera.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity

@Dao
interface ImagesDao {

    @Insert
    fun hInsetImage(imageEntity: ImageEntity): Long

    @Query("SELECT * FROM images WHERE folderId = :folderId")
    fun hGetAllImagesById(folderId: Int): List<ImageEntity>

    /**
     * One path for each saved image, however many folders it was added to, oldest first.
     */
    @Query(
        "SELECT DISTINCT imagePath FROM (SELECT * FROM images ORDER BY id DESC) AS subquery "
                + "GROUP BY imagePath ORDER BY MIN(id);"
    )
    fun hGetDistinctPathImages(): List<String>

    @Query("DELETE FROM images WHERE id = :id")
    fun hDeleteById(id: Int)

    /**
     * COUNT(*) yields a single row, so the ORDER BY and LIMIT 1 leave the result as the number of
     * images in the folder.
     */
    @Query(
        "SELECT COUNT(*) FROM images WHERE folderId =:folderId ORDER BY id DESC LIMIT 1"
    )
    fun hGetFolderImageCount(folderId: Int): Int

    @Query(
        "SELECT * FROM images WHERE imagePath = :imagePath"
    )
    fun hGetImageByPath(imagePath: String): ImageEntity

    @Query("DELETE FROM images WHERE imagePath = :imagePath")
    fun hDeleteImageByPath(imagePath: String)

    @Query("SELECT * FROM images WHERE folderId = :folderId")
    fun hGetImagesByFolderId(folderId: Int): List<ImageEntity>
}
