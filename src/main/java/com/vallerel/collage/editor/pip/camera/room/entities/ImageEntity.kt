package com.vallerel.collage.editor.pip.camera.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A saved image. folderId is the folder it was added to, 0 when it is in no folder; adding an
 * image to a folder stores another row with that folder's id.
 */
@Entity(tableName = "images")
class ImageEntity : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var imageName: String? = null

    var imagePath: String = ""

    var folderId: Int = 0
}
