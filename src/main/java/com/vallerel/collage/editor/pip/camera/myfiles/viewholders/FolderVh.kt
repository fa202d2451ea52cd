/*
 * Holds a folder item's view binding so a RecyclerView adapter can reach that item's views.
 */
package com.vallerel.collage.editor.pip.camera.myfiles.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.vallerel.collage.editor.pip.camera.databinding.LayoutMyFolderItemBinding

class FolderVh(val hLayoutMyFolderItemBinding: LayoutMyFolderItemBinding) : RecyclerView.ViewHolder(hLayoutMyFolderItemBinding.root)
