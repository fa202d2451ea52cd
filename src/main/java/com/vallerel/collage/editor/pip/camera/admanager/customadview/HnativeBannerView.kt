package com.vallerel.collage.editor.pip.camera.admanager.customadview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The place of a native banner ad; AdManager shows it only once an ad has loaded. */
class HnativeBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
