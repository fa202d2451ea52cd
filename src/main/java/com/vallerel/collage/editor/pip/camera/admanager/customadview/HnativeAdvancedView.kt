package com.vallerel.collage.editor.pip.camera.admanager.customadview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The place of a large native ad; AdManager shows it only once an ad has loaded. */
class HnativeAdvancedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
