/*
 * Saves a bitmap as a JPEG in the shared Pictures folder on a background coroutine, then reports
 * it and records it. On Android 10 and later it goes through a MediaStore insert; earlier versions
 * write a file directly. After writing, the callback gets the Uri string on the main thread, the
 * image is stored through DbHelper, and ShowImageActivity is opened with it.
 */
package com.vallerel.collage.editor.pip.camera.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.vallerel.collage.editor.pip.camera.myfiles.ShowImageActivity
import com.vallerel.collage.editor.pip.camera.room.DbHelper
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveImage {
    companion object {

        /** The file path of the saved image's Uri. */
        private fun hGetPath(context: Context, uri: Uri): String? = FileUtils.getSafePath(context, uri)

        fun hSaveImage(
            context: Context,
            imageName: String,
            bitmap: Bitmap,
            hImageSavedCallback: (String) -> Unit,
        ) {

            // A fresh scope tied to no lifecycle, so the save keeps running after the caller is
            // gone.
            CoroutineScope(Dispatchers.IO).launch {
                var fos: OutputStream? = null
                var imageUri: Uri? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.contentResolver?.also { resolver ->
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES
                            )
                        }
                        imageUri =
                            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        // If the insert returns null, no stream opens and the rest is skipped, so
                        // the callback is never called.
                        fos = imageUri?.let { resolver.openOutputStream(it) }
                    }
                } else {
                    val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val image = File(imagesDir, imageName)
                    fos = FileOutputStream(image)
                    imageUri = Uri.fromFile(image)
                }
                // use closes the stream when the block ends, also when compress or the database
                // step throws.
                fos?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    val path = imageUri?.let { hGetPath(context, it) }
                    // The callback runs before the database insert, with a content Uri on Android
                    // 10 and later and a file Uri before.
                    withContext(Dispatchers.Main) {
                        hImageSavedCallback.invoke(imageUri.toString())
                    }
                    if (imageUri != null) {
                        val imageEntity = ImageEntity()
                        // The name is the last path segment. A null path leaves the name null and
                        // keeps the Uri in place of the path.
                        imageEntity.imageName = path?.split("/")?.last()
                        // With the path /storage/emulated/0/Pictures/a.jpg the entity gets the
                        // name a.jpg and that full path.
                        imageEntity.imagePath = path ?: imageUri.toString()
                        DbHelper.hInsertImage(imageEntity = imageEntity)
                        val intent = Intent(context, ShowImageActivity::class.java)
                        intent.putExtra("imageEntity", imageEntity)
                        intent.putExtra("saveimg", "Image Saved Successfully")
                        intent.putExtra("flag", true)
                        // The context must be an Activity; any other Context throws
                        // ClassCastException here, after the image is already written and stored.
                        val activity: Activity = context as Activity
                        activity.startActivityForResult(intent, 101)

                    }
                }
            }
        }
    }
}
