/*
 * Keeps the chosen photos in hPhotos, one slot per photo place, apart from the views. Switching
 * templates therefore rebuilds the places and puts the same photos back by index. onCreate fixes
 * the place count from the intent and offers only templates with that count. hShowTemplate
 * inflates the layout for that count, colours it and wires each place to the picker, recording the
 * asking place in hPickingPlace before the picker opens so the result lands in that slot. Saving
 * draws the template layout, frame included, into a bitmap.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.databinding.ActivityTemplateDetailBinding
import com.vallerel.collage.editor.pip.camera.databinding.Frame1Binding
import com.vallerel.collage.editor.pip.camera.databinding.Frame2Binding
import com.vallerel.collage.editor.pip.camera.otherfunctions.adapter.TemplateAdapter
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.TemplateItem
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom.FrameImageView
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ImageUtils
import com.vallerel.collage.editor.pip.camera.utils.SaveImage
import java.io.File

/**
 * Fills a template with photos: a tap on a photo place picks its photo from the system's image
 * picker, the list at the bottom switches to another template with as many places (the photos stay),
 * and the menu's save draws the filled template and saves it. "frameImage" draws the template's
 * frame, a darker shade of its colour, over its edge; "image_path" puts that image in the first place.
 */
class TemplateDetailActivity : AppCompatActivity() {
    private lateinit var hBinding: ActivityTemplateDetailBinding
    /**
     * Sized once to the place count, and index i belongs to place i of every template shown.
     */
    private lateinit var hPhotos: Array<Bitmap?>
    private var hFrameImage = false
    private var hPlaces: List<FrameImageView> = emptyList()
    private var hPickingPlace = 0

    /**
     * Registered as a field, before the activity starts, as the result API requires. A cancelled
     * pick gives a null uri, and if decodePhoto gives null the place is left as it was.
     */
    private val hPickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { ImageUtils.decodePhoto(this, it) }?.let { photo ->
            hPhotos[hPickingPlace] = photo
            hPlaces[hPickingPlace].setPhoto(photo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hBinding = ActivityTemplateDetailBinding.inflate(layoutInflater)
        setContentView(hBinding.root)
        setSupportActionBar(hBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without the extra there is one place, and this count decides both the offered templates
        // and the size of hPhotos.
        val photoCount = intent.getIntExtra(EXTRA_PHOTO_COUNT, 1)
        hFrameImage = intent.getBooleanExtra(EXTRA_FRAME_IMAGE, false)
        hPhotos = arrayOfNulls(photoCount)
        // The passed image fills the first place before any template is shown.
        intent.getStringExtra(EXTRA_IMAGE_PATH)?.let { hPhotos[0] = ImageUtils.decodePhoto(this, Uri.fromFile(File(it))) }

        val allTemplates = hTemplates(this)
        val templates = ArrayList(allTemplates.filter { it.photoItemList.size == photoCount })
        // The index refers to the full list in hTemplates order, and an index out of range gives
        // null. Each call to hTemplates makes new items, so the membership test below only matches
        // because templates was filtered from this same list.
        val chosen = allTemplates.getOrNull(intent.getIntExtra(EXTRA_TEMPLATE, -1))
        // A chosen template with a different place count falls back to the first matching one: a
        // count of 3 with index 0, a four-place template, shows the first three-place template.
        hShowTemplate(if (chosen != null && chosen in templates) chosen else templates.first())

        hBinding.templateView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        hBinding.templateView.adapter = TemplateAdapter(this, templates) { hShowTemplate(it) }
        AdManager.hShowNativeBanner(hBinding.templateContainer)
    }

    private fun hShowTemplate(template: TemplateItem) {
        val layout = hBinding.templateLayout
        // The old places are dropped, and hPlaces is rebuilt to match the new layout.
        layout.removeAllViews()
        // Four and three places use the frame layouts, and any other count gets one place filling
        // the layout.
        hPlaces = when (template.photoItemList.size) {
            4 -> Frame1Binding.inflate(layoutInflater, layout, true).run { listOf(imageView1, imageView2, imageView3, imageView4) }
            3 -> Frame2Binding.inflate(layoutInflater, layout, true).run { listOf(imageView1, imageView2, imageView3) }
            else -> listOf(FrameImageView(this).also {
                layout.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }
        layout.setBackgroundColor(template.frameColor)
        // Blending half way to black halves each channel, so the red 229, 57, 53 becomes about
        // 114, 28, 26.
        layout.foreground = if (hFrameImage) hFrame(this, ColorUtils.blendARGB(template.frameColor, Color.BLACK, 0.5f)) else null
        hPlaces.forEachIndexed { index, place ->
            hPhotos[index]?.let { place.setPhoto(it) }
            place.setOnClickListener {
                hPickingPlace = index
                hPickPhoto.launch("image/*")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> hSave()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun hSave() {
        val layout = hBinding.templateLayout
        // The bitmap matches the layout's current size, and draw includes the foreground frame.
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        // The callback is empty, so nothing follows the save on this screen.
        SaveImage.hSaveImage(this, "PIP_${System.currentTimeMillis()}.jpg", bitmap) {}
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShowImageActivity's RESULT_OK (its Home) closes the editor too.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * These extra keys are shared with TemplateActivity, which sends the count, the flag and the
     * template index.
     */
    companion object {
        const val EXTRA_PHOTO_COUNT = "imageInTemplateCount"
        const val EXTRA_FRAME_IMAGE = "frameImage"
        const val EXTRA_IMAGE_PATH = "image_path"
        const val EXTRA_TEMPLATE = "template"

        /** A template's frame: a border in its colour. */
        fun hFrame(context: Context, color: Int) = GradientDrawable().apply {
            // Only a stroke is set, so the middle stays transparent over the photos; 8 dp is 24 px
            // at density 3.
            setStroke((8 * context.resources.displayMetrics.density).toInt(), color)
        }

        /**
         * The templates: the frame layouts (frame_1 with four photo places, frame_2 with three)
         * and a single place, two colours each.
         */
        fun hTemplates(context: Context): ArrayList<TemplateItem> = arrayListOf(
            TemplateItem(hPreview(context, R.drawable.template_4_red), Color.rgb(229, 57, 53), 4),
            TemplateItem(hPreview(context, R.drawable.template_4_blue), Color.rgb(30, 136, 229), 4),
            TemplateItem(hPreview(context, R.drawable.template_3_green), Color.rgb(67, 160, 71), 3),
            TemplateItem(hPreview(context, R.drawable.template_3_orange), Color.rgb(251, 140, 0), 3),
            TemplateItem(hPreview(context, R.drawable.template_1_purple), Color.rgb(142, 36, 170), 1),
            TemplateItem(hPreview(context, R.drawable.template_1_teal), Color.rgb(0, 137, 123), 1)
        )

        /**
         * Builds an android.resource URI string from the package name and the drawable's numeric
         * id.
         */
        private fun hPreview(context: Context, drawable: Int) =
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$drawable"
    }
}
