/*
 * Describes what a folder-images screen can be told to do: set up its title, files and message, or
 * launch an intent.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewholders

import android.content.Intent

import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity

sealed class FolderImagesViewState {
    data class OnSetupView(val hToolbarTilte: String? = null, var hFilesInFolder: List<ImageEntity>? = null, val hMessage: String? = null) : FolderImagesViewState()
    data class OnLaunchIntent(val hIntent: Intent? = null) : FolderImagesViewState()
}
