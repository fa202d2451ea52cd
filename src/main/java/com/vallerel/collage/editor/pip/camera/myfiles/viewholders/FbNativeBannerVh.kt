/*
 * View holder that exposes a native banner layout's binding so a RecyclerView adapter can fill its
 * views.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.vallerel.collage.editor.pip.camera.databinding.FbNativeBannerViewBinding

class FbNativeBannerVh(val hFbNativeBannerViewBinding: FbNativeBannerViewBinding) : RecyclerView.ViewHolder(hFbNativeBannerViewBinding.root)
