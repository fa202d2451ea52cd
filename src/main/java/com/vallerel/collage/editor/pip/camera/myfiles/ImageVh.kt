/*
 * Holds the inflated item binding so the adapter can reach the row's views.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import androidx.recyclerview.widget.RecyclerView
import com.vallerel.collage.editor.pip.camera.databinding.MyFileViewBinding

class ImageVh(val hMyFileViewBinding: MyFileViewBinding) : RecyclerView.ViewHolder(hMyFileViewBinding.root)
