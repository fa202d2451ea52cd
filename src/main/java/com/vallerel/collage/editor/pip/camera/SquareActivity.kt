/*
 * Runs the Square editor. A photo comes from the app's shared image, a file path extra, the
 * gallery or a camera preview. hSetPhoto pads it into a square of the app's colour and puts it in
 * the PhotoEditor view. The tool row switches between brush, eraser and the filter list, and the
 * filter row applies a PhotoFilter on tap. Saving asks PhotoEditor for the edited bitmap and
 * passes it to SaveImage under a name built from the current time.
 */
package com.vallerel.collage.editor.pip.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.vallerel.collage.editor.pip.camera.databinding.ActivitySquareBinding
import com.vallerel.collage.editor.pip.camera.databinding.RowEditingToolsBinding
import com.vallerel.collage.editor.pip.camera.databinding.RowFilterViewBinding
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ImageUtils
import com.vallerel.collage.editor.pip.camera.utils.SaveImage
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import java.io.File

/**
 * The Square editor: the picked photo (BaseApplication.image, else the "path" extra) fitted in a
 * square on BaseApplication.color, edited with a brush, an eraser and the photo filters, and saved
 * as a square image.
 */
class SquareActivity : AppCompatActivity() {
    private lateinit var hBinding: ActivitySquareBinding
    private lateinit var hPhotoEditor: PhotoEditor
    /**
     * The last padded square. The filter row shows it as every thumbnail, and it stays null until
     * a photo is set.
     */
    private var hSquare: Bitmap? = null

    /**
     * A cancelled pick returns a null uri and keeps the current photo; otherwise the content uri
     * is decoded through ImageUtils and padded.
     */
    private val hPickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { ImageUtils.decodePhoto(this, it) }?.let { hSetPhoto(it) }
    }
    /**
     * TakePicturePreview returns a small preview bitmap, or null when the user backs out, which
     * changes nothing.
     */
    private val hTakePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        photo?.let { hSetPhoto(it) }
    }
    /**
     * Launched only when the camera permission is missing. A refusal does nothing, and a grant
     * opens the camera straight away.
     */
    private val hCameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) hTakePhoto.launch(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hBinding = ActivitySquareBinding.inflate(layoutInflater)
        setContentView(hBinding.root)
        // Built before the first hSetPhoto, because that method calls clearAllViews on the editor.
        hPhotoEditor = PhotoEditor.Builder(this, hBinding.photoEditorView).build()

        // The application's image wins, and the path extra is read only when that image is null;
        // if both give nothing, the editor starts empty.
        val photo = (application as BaseApplication).image
            ?: intent.getStringExtra("path")?.let { ImageUtils.decodePhoto(this, Uri.fromFile(File(it))) }
        // Runs before the filter adapter is set, so its adapter?.notifyDataSetChanged does nothing
        // here; the adapter created below reads hSquare when it binds.
        photo?.let { hSetPhoto(it) }

        hBinding.rvConstraintTools.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each tool is an icon and a string resource. The string id is both the label and the key
        // that hSelectTool switches on.
        hBinding.rvConstraintTools.adapter = HRowAdapter(H_TOOLS, { inflater, parent -> RowEditingToolsBinding.inflate(inflater, parent, false) }) { row, tool ->
            row.imgToolIcon.setImageResource(tool.first)
            row.txtTool.text = getString(tool.second)
            row.root.setOnClickListener { hSelectTool(tool.second) }
        }
        hBinding.rvFilterView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // One row per PhotoFilter value, each with the unfiltered square as its thumbnail and the
        // enum name as its label.
        hBinding.rvFilterView.adapter = HRowAdapter(PhotoFilter.values().toList(), { inflater, parent -> RowFilterViewBinding.inflate(inflater, parent, false) }) { row, filter ->
            row.imgFilterView.setImageBitmap(hSquare)
            row.txtFilterName.text = filter.name
            row.root.setOnClickListener {
                hPhotoEditor.setFilterEffect(filter)
                hBinding.txtCurrentTool.text = filter.name
            }
        }
        hBinding.rvFilterView.visibility = View.GONE

        hBinding.imgUndo.setOnClickListener { hPhotoEditor.undo() }
        hBinding.imgRedo.setOnClickListener { hPhotoEditor.redo() }
        hBinding.imgSave.setOnClickListener { hSave() }
        hBinding.imgClose.setOnClickListener { finish() }
        hBinding.imgGallery.setOnClickListener { hPickPhoto.launch("image/*") }
        hBinding.imgCamera.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                hTakePhoto.launch(null)
            } else {
                hCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /** Shows the photo fitted, whole and centred, in a square of BaseApplication's colour. */
    private fun hSetPhoto(photo: Bitmap) {
        // The side is the longer edge, so the whole photo fits. A 400x300 photo gives a 400x400
        // square with offsets 0 and 50, leaving 50-pixel bands of colour above and below it.
        val size = maxOf(photo.width, photo.height)
        val square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(square)
        canvas.drawColor((application as BaseApplication).color)
        canvas.drawBitmap(photo, (size - photo.width) / 2f, (size - photo.height) / 2f, null)
        hSquare = square
        // Drops anything drawn on the previous photo before the new base is shown.
        hPhotoEditor.clearAllViews()
        hBinding.photoEditorView.source.setImageBitmap(square)
        hBinding.rvFilterView.adapter?.notifyDataSetChanged()
    }

    private fun hSelectTool(tool: Int) {
        hBinding.txtCurrentTool.text = getString(tool)
        // Only the filter tool shows the filter list; picking either other tool hides it.
        hBinding.rvFilterView.visibility = if (tool == R.string.tool_filter) View.VISIBLE else View.GONE
        when (tool) {
            // Brush turns drawing on and eraser switches the brush to erasing. Any other tool,
            // here the filter one, turns drawing off so touches no longer paint.
            R.string.tool_brush -> hPhotoEditor.setBrushDrawingMode(true)
            R.string.tool_eraser -> hPhotoEditor.brushEraser()
            else -> hPhotoEditor.setBrushDrawingMode(false)
        }
    }

    private fun hSave() {
        // PhotoEditor renders the edited view into a bitmap asynchronously. The file is written
        // only in this callback, named Square_ followed by the current milliseconds.
        hPhotoEditor.saveAsBitmap(object : OnSaveBitmap {
            override fun onBitmapReady(saveBitmap: Bitmap) {
                SaveImage.hSaveImage(this@SquareActivity, "Square_${System.currentTimeMillis()}.jpg", saveBitmap) {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShowImageActivity's RESULT_OK (its Home) closes the editor too.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /** A list of rows of one binding type. */
    private class HRowAdapter<T, B : ViewBinding>(
        private val hItems: List<T>,
        private val hInflate: (LayoutInflater, ViewGroup) -> B,
        private val hBind: (B, T) -> Unit
    ) : RecyclerView.Adapter<HRowAdapter.Holder<B>>() {
        class Holder<B : ViewBinding>(val hRow: B) : RecyclerView.ViewHolder(hRow.root)

        /**
         * Rows come from the supplied lambda, and both callers inflate without attaching to the
         * parent, as RecyclerView needs.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(hInflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = hBind(holder.hRow, hItems[position])

        override fun getItemCount() = hItems.size
    }

    companion object {
        /** The tools: icon and name. */
        private val H_TOOLS = listOf(
            R.drawable.ic_brush to R.string.tool_brush,
            R.drawable.ic_eraser to R.string.tool_eraser,
            R.drawable.ic_filter to R.string.tool_filter
        )
    }
}
