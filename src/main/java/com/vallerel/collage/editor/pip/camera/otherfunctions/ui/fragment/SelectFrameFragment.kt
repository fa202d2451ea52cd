package com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import com.vallerel.collage.editor.pip.camera.databinding.FragmentChooseFrameBinding
import com.vallerel.collage.editor.pip.camera.databinding.FragmentCreateFrameBinding
import com.vallerel.collage.editor.pip.camera.otherfunctions.listener.OnChooseColorListener
import com.vallerel.collage.editor.pip.camera.otherfunctions.listener.OnShareImageListener
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateDetailActivity
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ImageUtils
import com.vallerel.collage.editor.pip.camera.utils.SaveImage

/**
 * Frame mode: the user picks one of nine frames, then a photo from the in-app gallery, which lies
 * under the frame where it can be moved and scaled. Save draws the framed photo and saves it.
 */
class SelectFrameFragment : BaseFragment() {
    private var hFrameColor = 0
    private var hPhoto: Bitmap? = null
    private var hRoot: FrameLayout? = null
    private var hCreateFrame: FragmentCreateFrameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hRoot = FrameLayout(inflater.context)
        hShowContent()
        return hRoot!!
    }

    override fun onDestroyView() {
        hRoot = null
        hCreateFrame = null
        super.onDestroyView()
    }

    /** The frames to choose from until a photo is placed, then the framed photo. */
    private fun hShowContent() {
        val root = hRoot ?: return
        val inflater = LayoutInflater.from(root.context)
        root.removeAllViews()
        val photo = hPhoto
        if (photo == null) {
            val binding = FragmentChooseFrameBinding.inflate(inflater, root, true)
            listOf(binding.frame1, binding.frame2, binding.frame3, binding.frame4, binding.frame5,
                binding.frame6, binding.frame7, binding.frame8, binding.frame9).forEachIndexed { index, frame ->
                frame.setImageDrawable(TemplateDetailActivity.hFrame(root.context, H_FRAME_COLORS[index]))
                frame.setOnClickListener {
                    hFrameColor = H_FRAME_COLORS[index]
                    pickOneImageFromGallery()
                }
            }
        } else {
            val binding = FragmentCreateFrameBinding.inflate(inflater, root, true)
            binding.backgroundLayout.setBackgroundColor((mActivity as OnChooseColorListener).getSelectedColor())
            binding.containerLayout.foreground = TemplateDetailActivity.hFrame(root.context, hFrameColor)
            binding.photoView.setImageBitmap(photo)
            hCreateFrame = binding
        }
        mActivity.invalidateOptionsMenu()
    }

    /** The screen's own title again, as the gallery left the album's name. */
    override fun setTitle() {
        setTitle(mActivity.intent.getStringExtra("name") ?: mActivity.title.toString())
    }

    override fun resultPickMultipleImages(uri: Array<Uri>) {
        hPhoto = ImageUtils.decodePhoto(mActivity, uri[0]) ?: return
        hShowContent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_photo_collage, menu)
        menu.findItem(R.id.action_add_photo).isVisible = false
        menu.findItem(R.id.action_save).isVisible = hCreateFrame != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_save) return super.onOptionsItemSelected(item)
        val frame = hCreateFrame?.containerLayout ?: return true
        val bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor((mActivity as OnChooseColorListener).getSelectedColor())
        frame.draw(canvas)
        SaveImage.hSaveImage(mActivity, "Frame_${System.currentTimeMillis()}.jpg", bitmap) { path ->
            (mActivity as OnShareImageListener).onShareFrame(path)
        }
        return true
    }

    companion object {
        /** The nine frames' colours, one each. */
        private val H_FRAME_COLORS = intArrayOf(
            Color.rgb(229, 57, 53), Color.rgb(216, 27, 96), Color.rgb(142, 36, 170),
            Color.rgb(57, 73, 171), Color.rgb(30, 136, 229), Color.rgb(0, 137, 123),
            Color.rgb(67, 160, 71), Color.rgb(253, 216, 53), Color.rgb(251, 140, 0)
        )
    }
}
