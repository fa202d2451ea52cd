/*
 * Shows a list of folder rows, each with a name, an image count and a thumbnail, and reports row
 * taps, long presses and option-button taps to one registered FolderAdapterCallbacks. Selection is
 * kept as a set of adapter positions in a SparseBooleanArray. hToggleSelection changes that set
 * and rebinds the row, and onBindViewHolder reads it to choose the highlight. Because selections
 * are keyed by position, hSetData clears them before swapping in a new list.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.os.Build
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.databinding.LayoutMyFolderItemBinding
import com.vallerel.collage.editor.pip.camera.myfiles.viewholders.FolderVh
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.bumptech.glide.Glide

import timber.log.Timber

class FolderAdapter : RecyclerView.Adapter<FolderVh>() {
    /**
     * Stays null until hSetFolderAdapterCallbacks is called, and until then every click is
     * ignored.
     */
    private var hFolderAdapterCallbacks: FolderAdapterCallbacks? = null
    /**
     * Only selected positions are stored, always with the value true, so size() is the selected
     * count.
     */
    private val hSelectedItemsArray = SparseBooleanArray()
    private var hFolderEntitiesList: MutableList<FolderEntity> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderVh {
        val mViewBinding =
            LayoutMyFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderVh(mViewBinding)
    }

    override fun onBindViewHolder(holder: FolderVh, position: Int) {
        Timber.d("OnBindView")
        val mFolderEntity = hFolderEntitiesList[position]
        holder.hLayoutMyFolderItemBinding.apply {
            tvPlaylistName.text = mFolderEntity.folderName
            tvImageCount.text = mFolderEntity.noOfImages.toString()
            hLoadImage(folderThumb, mFolderEntity.folderLogo)
        }
        hUpdateHolderColors(holder, position)
        // Each listener keeps the position from this bind, so callbacks report the index the row
        // had when it was last bound.
        hSetupClickListeners(holder.hLayoutMyFolderItemBinding, position)

    }

    private fun hLoadImage(imageView: ImageView, folderLogo: String) {
        // An empty logo string falls back to the bundled ic_folder drawable; any other string is
        // handed to Glide as given.
        if (folderLogo.isNotEmpty()) {
            Glide.with(imageView.context)
                .load(folderLogo)
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(R.drawable.ic_folder)
                .into(imageView)
        }
    }


    private fun hSetupClickListeners(hLayoutMyFolderItemBinding: LayoutMyFolderItemBinding, position: Int) {
        hLayoutMyFolderItemBinding.lytParent.setOnClickListener {
            hFolderAdapterCallbacks?.hOnItemClicked(position)
        }
        hLayoutMyFolderItemBinding.lytParent.setOnLongClickListener {
            hFolderAdapterCallbacks?.hOnItemLongClicked(position)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }
        hLayoutMyFolderItemBinding.optionBtn.setOnClickListener {
            // The entity is read from the list at tap time, so it reflects any replacement made by
            // hUpdateItem.
            hFolderAdapterCallbacks?.hOnOptionMenuClicked(hFolderEntitiesList[position])
        }
    }

    override fun getItemCount(): Int {
        return hFolderEntitiesList.size
    }

    fun hSetData(folderEntityList: List<FolderEntity>) {
        // Old positions would highlight the wrong rows in the new list, so they are dropped.
        // toMutableList makes a copy that hUpdateItem can edit without changing the caller's list.
        hClearSelections()
        hFolderEntitiesList = folderEntityList.toMutableList()
        notifyDataSetChanged()
    }

    // Selected items get the highlighted drawable; foreground is only available from API 23
    private fun hUpdateHolderColors(holder: FolderVh, position: Int) {
        // The boolean passed to hGetFolderColorDrawable picks the selected or unselected look for
        // the row.
        if (hSelectedItemsArray[position, false]) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                holder.hLayoutMyFolderItemBinding.lytParent.foreground = hGetFolderColorDrawable(holder.hLayoutMyFolderItemBinding.lytParent.context, true)
            else
                holder.hLayoutMyFolderItemBinding.lytParent.background = hGetFolderColorDrawable(holder.hLayoutMyFolderItemBinding.lytParent.context, true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                holder.hLayoutMyFolderItemBinding.lytParent.foreground = hGetFolderColorDrawable(holder.hLayoutMyFolderItemBinding.lytParent.context, false)
            else
                holder.hLayoutMyFolderItemBinding.lytParent.background = hGetFolderColorDrawable(holder.hLayoutMyFolderItemBinding.lytParent.context, false)
        }
    }

    fun hSetFolderAdapterCallbacks(folderAdapterCallbacks: FolderAdapterCallbacks) {
        this.hFolderAdapterCallbacks = folderAdapterCallbacks
    }

    fun hToggleSelection(pos: Int) {
        // A deselected row is deleted rather than set to false. For example, toggling 3 twice goes
        // put(3, true) with size 1, then delete with size 0.
        if (hSelectedItemsArray[pos, false]) {
            hSelectedItemsArray.delete(pos)
        } else {
            hSelectedItemsArray.put(pos, true)
        }
        notifyItemChanged(pos)
    }

    fun hGetSelectedCount(): Int {
        return hSelectedItemsArray.size()
    }

    /**
     * Returns positions, not entities, in ascending key order, since SparseBooleanArray keeps its
     * keys sorted.
     */
    fun hGetSelectFiles(): List<Int> {
        val items: MutableList<Int> = java.util.ArrayList()
        for (i in 0 until hSelectedItemsArray.size()) {
            val key = hSelectedItemsArray.keyAt(i)
            if (hSelectedItemsArray.valueAt(i)) items.add(key)
        }
        return items
    }

    fun hClearSelections() {
        // Rows already on screen keep their highlight until they are rebound, so callers must
        // trigger a refresh.
        hSelectedItemsArray.clear()
    }

    fun hUpdateItem(hPostion: Int, hFolderEntity: FolderEntity) {
        // hPostion must be in 0 until getItemCount(), otherwise the list assignment throws.
        hFolderEntitiesList[hPostion] = hFolderEntity
        notifyItemChanged(hPostion)
    }


    interface FolderAdapterCallbacks {
        fun hOnItemClicked(position: Int)
        fun hOnItemLongClicked(position: Int)
        fun hOnOptionMenuClicked(folderEntity: FolderEntity)
    }
}
