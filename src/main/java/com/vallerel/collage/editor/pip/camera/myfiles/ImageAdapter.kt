/*
 * Shows saved images in a RecyclerView, loading each entity's image path with Glide, and tracks
 * which adapter positions are selected in a sparse boolean map. Clicks and long clicks are passed
 * on as positions to the registered callback, which decides what to do with them. hToggleSelection
 * flips a position in the map and rebinds that row so its highlight is redrawn. hSetData clears
 * selections before swapping the list, because selections are stored by position and would
 * otherwise mark different images.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.os.Build
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallerel.collage.editor.pip.camera.databinding.MyFileViewBinding
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity
import com.bumptech.glide.Glide
import timber.log.Timber

class ImageAdapter : RecyclerView.Adapter<ImageVh>() {

    /**
     * Nullable: until hSetImageAdapterCallback is called, clicks and long clicks do nothing.
     */
    private var hImageAdapterCallback: ImageAdapterCallback? = null
    /**
     * Holds only selected positions, because toggling off deletes the key, so size() is the
     * selected count.
     */
    private val hSelectedItemsArray = SparseBooleanArray()
    /**
     * Replaced as a whole by hSetData and never changed in place.
     */
    private var hImageEntityList: List<ImageEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVh {
        val hMyFileViewBinding = MyFileViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageVh(hMyFileViewBinding)
    }

    override fun onBindViewHolder(holder: ImageVh, position: Int) {
        val hImageEntity = hImageEntityList[position]
        Glide.with(holder.hMyFileViewBinding.imgFile.context).load(hImageEntity.imagePath).centerCrop().into(holder.hMyFileViewBinding.imgFile)
        val hLytParent = holder.hMyFileViewBinding.root
        // The listener captures the position given to this bind, not a later lookup.
        hLytParent.setOnClickListener{hImageAdapterCallback?.hOnItemClicked(position)}
        // Returning true consumes the long press so it is not also handled as a plain click.
        hLytParent.setOnLongClickListener{hImageAdapterCallback?.hOnItemLongClicked(position)
        true}
        // Runs on every bind because holders are recycled and would otherwise keep an earlier
        // row's highlight.
        hChangeColorsForSelected(holder, position)
    }

    override fun getItemCount(): Int {
        return hImageEntityList.size
    }

    fun hSetData(list: List<ImageEntity>) {
        Timber.d("Settng data")
        hClearSelections()
        hImageEntityList = list
        notifyDataSetChanged()
    }

    fun hSetImageAdapterCallback(callback: ImageAdapterCallback) {
        this.hImageAdapterCallback = callback
    }

    interface ImageAdapterCallback {
        fun hOnItemClicked(position: Int)
        fun hOnItemLongClicked(position: Int)
    }

    // Highlights selected items; foreground on API 23+, background below
    private fun hChangeColorsForSelected(holder: ImageVh, position: Int) {
        // A position missing from the map reads as false, meaning not selected.
        if (hSelectedItemsArray[position, false]) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The two flags passed are the selected state and whether the drawable is set as
                // foreground (true only on API 23+).
                holder.hMyFileViewBinding.lytParent.foreground = hGetImageColorDrawable(holder.hMyFileViewBinding.lytParent.context, true, true)
            } else {
                holder.hMyFileViewBinding.lytParent.background = hGetImageColorDrawable(holder.hMyFileViewBinding.lytParent.context, true, false)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.hMyFileViewBinding.lytParent.foreground = hGetImageColorDrawable(holder.hMyFileViewBinding.lytParent.context, false, true)
            } else {
                holder.hMyFileViewBinding.lytParent.background = hGetImageColorDrawable(holder.hMyFileViewBinding.lytParent.context, false, false)
            }
        }
    }

    fun hToggleSelection(pos: Int) {
        if (hSelectedItemsArray[pos, false]) {
            // Example: toggling position 3 twice does put(3, true) and then delete(3), which takes
            // the count back from 1 to 0.
            hSelectedItemsArray.delete(pos)
        } else {
            hSelectedItemsArray.put(pos, true)
        }
        // Rebinds only this row, which reapplies hChangeColorsForSelected with the new state.
        notifyItemChanged(pos)
    }

    fun hGetSelectedCount(): Int {
        return hSelectedItemsArray.size()
    }

    // returns the positions of the currently selected items
    fun hGetSelectFiles(): List<Int> {
        val hSelectedFiles: MutableList<Int> = ArrayList()
        // Walks the map by internal index, not by position, and SparseBooleanArray keeps its keys
        // sorted, so positions come out in ascending order.
        for (i in 0 until hSelectedItemsArray.size()) {
            if(hSelectedItemsArray.valueAt(i)){
                hSelectedFiles.add(hSelectedItemsArray.keyAt(i))
            }
        }
        return hSelectedFiles
    }

    // Clears selected items
    fun hClearSelections() {
        // Does not notify the adapter, so highlights change only on the next rebind; hSetData
        // triggers one right after.
        hSelectedItemsArray.clear()
    }
}
