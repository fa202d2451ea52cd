package com.vallerel.collage.editor.pip.camera.admanager

import android.content.Context
import android.util.TypedValue

/** Converts a value in dp to pixels. */
fun hDp(context: Context, hDpValue: Int): Float {
    // Scales by screen density: 8 dp at density 2.0 gives 16 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, hDpValue.toFloat(),
        context.resources.displayMetrics
    )
}
