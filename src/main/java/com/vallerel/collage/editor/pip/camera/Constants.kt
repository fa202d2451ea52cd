/*
 * Holds string keys for folder and image entities as compile-time constants.
 */
package com.vallerel.collage.editor.pip.camera

class Constants {
    companion object {
        const val H_FOLDER_ENTITY_IC = "model"
        const val H_IMAGE_ENTITY_IC = "imageEntity"
    }
}
