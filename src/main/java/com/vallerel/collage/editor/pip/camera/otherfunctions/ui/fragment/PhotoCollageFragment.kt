package com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.databinding.FragmentPhotocollageBinding
import com.vallerel.collage.editor.pip.camera.otherfunctions.listener.OnChooseColorListener
import com.vallerel.collage.editor.pip.camera.otherfunctions.listener.OnShareImageListener
import com.vallerel.collage.editor.pip.camera.otherfunctions.multitouch.custom.PhotoView
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ImageUtils
import com.vallerel.collage.editor.pip.camera.utils.SaveImage

/**
 * The scrapbook: photos added from the in-app gallery lie on the host's colour, where the user
 * moves, scales and rotates them. A tap selects a photo for delete; the border button frames every
 * photo in white; the info button shows or hides the guide. Save draws the page and saves it.
 */
class PhotoCollageFragment : BaseFragment() {
    /** A photo on the page and where it lies; kept while the gallery replaces the page. */
    private class HPhoto(val hBitmap: Bitmap) {
        var hX = Float.NaN
        var hY = 0f
        var hScale = 1f
        var hRotation = 0f
    }

    private val hPhotos = mutableListOf<HPhoto>()
    private val hPhotoViews = mutableMapOf<HPhoto, PhotoView>()
    private var hSelected: HPhoto? = null
    private var hBorder = false
    private var hBinding: FragmentPhotocollageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotocollageBinding.inflate(inflater, container, false)
        hBinding = binding
        binding.photoLayout.setBackgroundColor((mActivity as OnChooseColorListener).getSelectedColor())
        hPhotos.forEach { hAddPhotoView(it) }
        binding.deleteView.setOnClickListener { hDeleteSelected() }
        binding.borderView.setOnClickListener {
            hBorder = !hBorder
            hPhotoViews.values.forEach { it.setBorder(hBorder) }
        }
        binding.infoView.setOnClickListener {
            binding.guideView.visibility = if (binding.guideView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The page's views go with the gallery; each photo keeps where it lay.
        hPhotoViews.forEach { (photo, view) ->
            photo.hX = view.translationX
            photo.hY = view.translationY
            photo.hScale = view.scaleX
            photo.hRotation = view.rotation
        }
        hPhotoViews.clear()
        hBinding = null
        super.onDestroyView()
    }

    /** The screen's own title again, as the gallery left the album's name. */
    override fun setTitle() {
        setTitle(mActivity.intent.getStringExtra("name") ?: mActivity.title.toString())
    }

    override fun resultPickMultipleImages(uri: Array<Uri>) {
        uri.mapNotNull { ImageUtils.decodePhoto(mActivity, it) }.forEach { bitmap ->
            val photo = HPhoto(bitmap)
            hPhotos.add(photo)
            hAddPhotoView(photo)
        }
        hBinding?.guideView?.visibility = View.GONE
    }

    private fun hAddPhotoView(photo: HPhoto) {
        val binding = hBinding ?: return
        val view = PhotoView(mActivity)
        view.setImageBitmap(photo.hBitmap)
        view.setBorder(hBorder)
        // A new photo takes half the page's width, each one a little further from the corner.
        val width = binding.photoLayout.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val size = width / 2
        if (photo.hX.isNaN()) {
            photo.hX = (width / 10f) * (hPhotos.indexOf(photo) % 5)
            photo.hY = photo.hX
        }
        view.translationX = photo.hX
        view.translationY = photo.hY
        view.scaleX = photo.hScale
        view.scaleY = photo.hScale
        view.rotation = photo.hRotation
        view.setOnClickListener {
            hSelected = photo
            it.bringToFront()
        }
        binding.photoLayout.addView(view, FrameLayout.LayoutParams(size, size * photo.hBitmap.height / photo.hBitmap.width))
        hPhotoViews[photo] = view
    }

    private fun hDeleteSelected() {
        val photo = hSelected ?: return
        hPhotos.remove(photo)
        hPhotoViews.remove(photo)?.let { hBinding?.photoLayout?.removeView(it) }
        hSelected = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_photo_collage, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_photo -> pickOneImageFromGallery()
            R.id.action_save -> hSave()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun hSave() {
        val page = hBinding?.photoLayout ?: return
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.draw(Canvas(bitmap))
        SaveImage.hSaveImage(mActivity, "Scrapbook_${System.currentTimeMillis()}.jpg", bitmap) { path ->
            (mActivity as OnShareImageListener).onShareImage(path)
        }
    }
}
