/*
 * Lists the outcomes a folder screen reacts to: loaded folders, an intent to launch, a rename or a
 * creation.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewmodel

import android.app.AlertDialog
import android.content.Intent

import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity

sealed class FolderViewState {
    data class OnFoldersListRetrieved(val hFoldersList: List<FolderEntity>? = null) : FolderViewState()
    data class OnLaunchIntent(val hIntent: Intent? = null) : FolderViewState()
    data class OnFolderRenamed(
        val hMessage: String? = null,
        val hNotifyPosition: Int? = null,
        val hFolderEntity: FolderEntity
    ) : FolderViewState()
    /**
     * Also carries the dialog to close after a successful creation; the defaults mean no view
     * update and no dialog.
     */
    data class OnFolderCreated(
        val hMessage: String? = null,
        val hViewUpdationRequired: Boolean = false,
        val hDilaogToDismissOnSuccess: AlertDialog? = null
    ) : FolderViewState()
}
