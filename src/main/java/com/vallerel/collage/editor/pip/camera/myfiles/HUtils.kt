/*
 * Holds helpers that pick the background colour drawable for selected image and folder items, and
 * that show or hide the soft keyboard through InputMethodManager.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.vallerel.collage.editor.pip.camera.R

/**
 * A selected image gets translucent white when the caller passes true for the SDK flag and a blue
 * colour when it passes false; an unselected image is always transparent, whatever the flag.
 */
fun hGetImageColorDrawable(
    context: Context,
    hIsSelected: Boolean,
    hIsSdkGreaterThan23: Boolean
) = ColorDrawable(
    ContextCompat.getColor(
        context, when {
            hIsSelected && hIsSdkGreaterThan23 -> {
                R.color.transparent_white_color
            }
            hIsSelected && !hIsSdkGreaterThan23 -> {
                R.color.blue_color_picker
            }
            else -> {
                android.R.color.transparent
            }
        }
    )
)

fun hGetFolderColorDrawable(
    context: Context,
    hIsSelected: Boolean
) = ColorDrawable(
    ContextCompat.getColor(
        context, when {
            // Folders ignore the SDK and use the activated control colour only when selected.
            hIsSelected -> {
                R.color.colorControlActivated
            }
            else -> {
                android.R.color.transparent
            }
        }
    )
)

fun hShowSoftKeyBoard(hContext: Context, hView: View) {
    val hImm = hContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
    hImm.showSoftInput(hView, InputMethodManager.SHOW_FORCED)
}

fun hHideSoftKeyBoard(hContext: Context, hView: View) {
    val hImm = hContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // No flags, so the keyboard is hidden even when hShowSoftKeyBoard forced it open.
    hImm.hideSoftInputFromWindow(hView.windowToken, 0)
}
