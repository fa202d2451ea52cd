/*
 * Screen states: a loaded image list with an optional message, or an intent the view should
 * launch.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewmodel

import android.content.Intent
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity

sealed class RecentViewState {

    data class OnImagesRetrieved(
        var hImageEntityList: List<ImageEntity>? = null,
        var hMessage: String? = null
    ) : RecentViewState()

    data class OnLaunchIntent(
        val hIntent: Intent? = null
    ) : RecentViewState()

}
