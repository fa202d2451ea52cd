/*
 * Shows one saved image passed in as an ImageEntity extra, and lets the user share it, open it in
 * another viewer, delete it, or file it into folders stored through DbHelper. onCreate reads the
 * entity and builds the URI that the image view and gallery button use; the delete, share and
 * folder paths all read imageEntity with a non-null assertion. Deleting and the home menu item
 * both end the screen with RESULT_OK, the home item adding a "fromhome" extra. Folder assignment
 * is a loop of dialogs: folderDialog lists folders, its create row opens createPlayListDialog, and
 * a successful create reopens folderDialog so the new folder can be checked.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.admanager.ShowInterstitial
import com.vallerel.collage.editor.pip.camera.databinding.ActivityShowImageBinding
import com.vallerel.collage.editor.pip.camera.room.DbHelper
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity
import com.vallerel.collage.editor.pip.camera.utils.Utils

import java.io.File

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Implements View.OnClickListener only to route clicks on the folder text view to folderDialog;
 * the other buttons use lambdas.
 */
class ShowImageActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var hActivityShowImageBinding: ActivityShowImageBinding

    /**
     * Set from the "flag" extra, false when absent.
     */
    private var flag: Boolean = false
    /**
     * Parsed from imagePath in onCreate; the gallery button reuses its string form as a file path.
     */
    private var photoURI: Uri? = null
    /**
     * True while toolbar, ad and bottom container are hidden; onBackPressed checks it first, so
     * the first back press restores the bars instead of closing.
     */
    private var fullscreenmood = false
    var imageEntity: ImageEntity? = null
    /**
     * Reset at the start of each Ok press and set when at least one listed folder is checked; if
     * it stays false a "Folder Not Created" toast is shown.
     */
    var chkFolderCreatedFlag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hActivityShowImageBinding = ActivityShowImageBinding.inflate(this.layoutInflater)
        setContentView(hActivityShowImageBinding.root)
        hActivityShowImageBinding.toolbar.title = "Saved"
        setSupportActionBar(hActivityShowImageBinding.toolbar)
        flag = intent.getBooleanExtra("flag", false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The extra is read twice: the first call only tests presence, the second casts; a missing
        // or null entity finishes the activity.
        if (intent.getSerializableExtra("imageEntity") != null) {
            imageEntity = intent.getSerializableExtra("imageEntity") as ImageEntity?
            if (imageEntity == null) {
                finish()
            }
        } else {
            finish()
        }
        // Optional "saveimg" extra carries a message that is toasted on arrival.
        if (intent.getStringExtra("saveimg") != null) {
            Toast.makeText(this, intent.getStringExtra("saveimg"), Toast.LENGTH_SHORT).show()
        }
        hActivityShowImageBinding.tvFolder.setOnClickListener(this)

        try {
            // Any exception while parsing or loading shows a toast and finishes the screen.
            photoURI = Uri.parse(imageEntity!!.imagePath)
            hActivityShowImageBinding.imgShow.setImageURI(photoURI)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            finish()
        }
        hActivityShowImageBinding.btnDelete.setOnClickListener { v: View? ->
            deleteAlert()
        }
        // Wraps the file in a content URI from the FileProvider authority and grants the receiving
        // app read access to it.
        hActivityShowImageBinding.btnShare.setOnClickListener { v: View? ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this,
                    "com.vallerel.collage.editor.pip.camera.provider",
                    File(imageEntity!!.imagePath)
                )
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        hActivityShowImageBinding.btnGallery.setOnClickListener { v: View? ->
            try {
                val path = photoURI.toString()
                val file = File(path)
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            FileProvider.getUriForFile(this, "$packageName.provider", file)
                        else
                            Uri.fromFile(file), "image/*"
                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            } catch (e: Exception) {
                Utils.showToast(this, "No app found to handle this image")
                e.printStackTrace()
            }
        }

        // Hidden together with the toolbar and bottom bar in full-screen mode.
        AdManager.hShowNativeBanner(hActivityShowImageBinding.nativeAdView)

    }


    /**
     * Confirmation before deleteImage; "No" cancels with nothing changed.
     */
    private fun deleteAlert() {
        val alertDialog = AlertDialog.Builder(this)
            .setMessage("Are you sure want to delete this file?")
            .setPositiveButton("Yes") { dialog, which ->
                deleteImage()
                dialog.dismiss()
            }
            .setNegativeButton("No") { dialog, which -> dialog.cancel() }
            .create()
        alertDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.showimg_menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_full_screen) {
            // This item only hides the views; onBackPressed shows them again. Pressing it while
            // already full screen does nothing.
            if (!fullscreenmood) {
                hActivityShowImageBinding.toolbar.visibility = View.GONE
                hActivityShowImageBinding.nativeAdView.visibility = View.GONE
                hActivityShowImageBinding.bottomcontainer.visibility = View.GONE
                fullscreenmood = true
            }
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_home) {
            // Result with "fromhome"=true lets the caller tell this apart from the delete result,
            // which carries no data.
            val intent = Intent()
            intent.putExtra("fromhome", true)
            setResult(RESULT_OK, intent)
            finish()
            ShowInterstitial.hShowInterStitial(this)
        }
        // Returns true for every item, including ids not matched above.
        return true
    }

    /**
     * Whether the file is missing, deleted or fails to delete, the database row for imagePath is
     * removed; the media scan runs only after a successful file delete. Example: file already
     * gone, so only the row is deleted.
     */
    private fun deleteImage() {
        val file = File(imageEntity!!.imagePath)
        if (file.exists()) {
            if (file.delete()) {
                // Launched without waiting, so setResult and finish run right after.
                lifecycleScope.launch {
                    DbHelper.hDeleteImageByPath(imageEntity!!.imagePath)
                }
                callBroadCast()
            } else {
                lifecycleScope.launch {
                    DbHelper.hDeleteImageByPath(imageEntity!!.imagePath)
                }
            }
        } else {
            lifecycleScope.launch {
                DbHelper.hDeleteImageByPath(imageEntity!!.imagePath)
            }
        }
        // RESULT_OK without data tells the caller the image was removed.
        setResult(RESULT_OK)
        finish()
    }


    private fun callBroadCast() {
        // Asks the media scanner to rescan the deleted file's path so gallery apps drop it.
        MediaScannerConnection.scanFile(
            this, arrayOf(
                imageEntity!!.imagePath
            ), null
        ) { path: String?, uri: Uri? -> Timber.d("Gallery refreshed") }
    }

    /**
     * In full-screen the first press restores the three hidden views; otherwise the activity
     * finishes directly without calling super.
     */
    override fun onBackPressed() {
        if (fullscreenmood) {
            hActivityShowImageBinding.toolbar.visibility = View.VISIBLE
            hActivityShowImageBinding.nativeAdView.visibility = View.VISIBLE
            hActivityShowImageBinding.bottomcontainer.visibility = View.VISIBLE
            fullscreenmood = false
        } else {
            finish()
        }
    }

    override fun onClick(v: View) {
        if (v === hActivityShowImageBinding.tvFolder) {
            folderDialog()
        }
    }

    /**
     * Builds the folder picker; the Ok handler reads each folder's isCheck flag from the list
     * given to TempAdapter.
     */
    fun folderDialog() {
        val activity = this
        val dialog = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.layout_folder_dialog, null)
        dialog.setView(dialogView)
        val rlCreatePlaylist =
            dialogView.findViewById<LinearLayout>(R.id.layout_create_playlist)
        val rvPlaylists =
            dialogView.findViewById<RecyclerView>(R.id.recycler_view_playlist)
        // Buttons are attached inside the coroutine because the Ok handler needs foldersList from
        // the database.
        lifecycleScope.launch {
            val foldersList: List<FolderEntity?> = DbHelper.hGetAllFolders()
            rvPlaylists.layoutManager = LinearLayoutManager(activity)
            rvPlaylists.itemAnimator = DefaultItemAnimator()
            rvPlaylists.adapter = TempAdapter(foldersList, activity)
            dialog.setPositiveButton("Ok") { dialog, which ->
                lifecycleScope.launch {
                    chkFolderCreatedFlag = false
                    // For each checked folder, its numeric id is copied into folderId, its images
                    // are fetched, and insertion is skipped if one has the same imageName.
                    for (folder in foldersList) {
                        if (folder!!.isCheck) {
                            chkFolderCreatedFlag = true
                            folder.folderId = folder.id.toString()
                            val images: List<ImageEntity?> = DbHelper.hCheckAllFolderImages(folder.folderId)
                            var isFound = false
                            for (image in images) {
                                if (image!!.imageName == imageEntity!!.imageName) {
                                    isFound = true
                                }
                            }
                            if (!isFound) {
                                // The same entity is reused for every checked folder; zeroing a
                                // positive id before each insert and storing the returned id after
                                // it keeps one folder's id from carrying into the next insert.
                                // Example: added to folder 3 it gets id 12, then is reset to 0
                                // before inserting into folder 5.
                                if (imageEntity!!.id > 0) imageEntity!!.id = 0
                                imageEntity!!.folderId = folder.id
                                val id = DbHelper.hInsertImage(imageEntity!!)
                                // A positive returned id counts as success: the folder's count
                                // goes up by one, e.g. 4 to 5, its cover becomes this image, and
                                // the folder row is saved.
                                if (id > 0) {
                                    imageEntity!!.id = id.toInt()
                                    folder.noOfImages =
                                        folder.noOfImages + 1
                                    folder.folderLogo = imageEntity!!.imagePath
                                    DbHelper.hUpdateFolder(folder)
                                    Utils.snackBarWithAction(
                                        activity,
                                        folder.id,
                                        folder.folderName + " folder successfully created",
                                        "My Folders"
                                    )
                                } else Utils.showSnakeBar(activity, "Failed to add Image")
                            } else {
                                // Already in this folder: shows an interstitial and the success
                                // toast without inserting again.
                                ShowInterstitial.hShowInterStitial(activity)
                                Utils.showToast(activity, "Image successfully added")

                            }
                        }
                    }
                    if (!chkFolderCreatedFlag) {
                        Utils.showToast(activity, "Folder Not Created")
                    }
                }
            }
            dialog.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            val alertDialog = dialog.create()
            // Closes this dialog and opens the create dialog; folderDialog is shown again only
            // after a successful create.
            rlCreatePlaylist.setOnClickListener { v ->
                alertDialog.cancel()
                lifecycleScope.launch {
                    createPlayListDialog()
                }
            }
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Forces the soft keyboard open for the name field; Cancel and a successful Create toggle it
     * hidden again.
     */
    fun createPlayListDialog() {
        Timber.d("createPlayListDialog")
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.layout_create_playlist_dialog, null)
        dialogBuilder.setView(dialogView)
        val etPlaylistName = dialogView.findViewById<EditText>(R.id.et_playlist_name)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btncancel)
        val btnCreate = dialogView.findViewById<AppCompatButton>(R.id.btncreate)
        etPlaylistName.requestFocus()
        val inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        val alertDialog = dialogBuilder.create()
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
            inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        }
        btnCreate.setOnClickListener {
            val name = etPlaylistName.text.toString()
            lifecycleScope.launch {
                // The lookup uses the trimmed name and runs before the blank check; a non-empty
                // result means a folder with that name exists.
                val existingNames: List<String>? = DbHelper.hGetFolderName(name.trim())
                if (name.isBlank()) {
                    Utils.showSnakeBar(this@ShowImageActivity, "Folder name can't be empty")
                } else {
                    if (existingNames!!.isEmpty()) {
                        val folder = FolderEntity()
                        folder.folderLogo = imageEntity!!.imagePath
                        // Count is 0 while the new entity's id is 0, otherwise it is read from the
                        // database for that id.
                        folder.noOfImages = if (folder.id == 0) 0 else DbHelper.hGetImageCount(folder.id.toString())
                        folder.folderName = name.trim()
                        DbHelper.hInsertFolder(folder)
                        inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                        Toast.makeText(
                            this@ShowImageActivity,
                            "Folder Successfully Created",
                            Toast.LENGTH_SHORT
                        ).show()
                        // After inserting, the name dialog closes and folderDialog reloads so the
                        // new folder appears in the list.
                        alertDialog.dismiss()
                        alertDialog.cancel()
                        folderDialog()
                    } else {
                        Toast.makeText(
                            this@ShowImageActivity,
                            "Folder already exist",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
