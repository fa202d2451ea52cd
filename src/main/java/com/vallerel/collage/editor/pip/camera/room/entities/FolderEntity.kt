package com.vallerel.collage.editor.pip.camera.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A saved-images folder. isCheck and folderId only serve the add-to-folder dialog and are not
 * stored.
 */
@Entity(tableName = "folders")
class FolderEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "folder_name")
    var folderName: String = ""

    var noOfImages: Int = 0

    /** Path of the folder's thumbnail image; empty shows the default folder icon. */
    var folderLogo: String = ""

    @Ignore
    var isCheck: Boolean = false

    @Ignore
    var folderId: String = ""
}
