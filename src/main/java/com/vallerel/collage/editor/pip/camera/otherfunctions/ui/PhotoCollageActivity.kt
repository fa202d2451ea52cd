/*
 * Hosts a collage editing screen and chooses its fragment from the launching intent: a photo
 * collage fragment with a native ad, or a frame selector. It shows a banner ad and acts as the
 * fragments' color holder and share callback. Back presses unwind the fragment back stack before a
 * dialog asks to leave. A share flag is kept across recreation through the saved state and cleared
 * on the next resume.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.databinding.ActivityPhotocollageBinding
import com.vallerel.collage.editor.pip.camera.otherfunctions.listener.OnChooseColorListener
import com.vallerel.collage.editor.pip.camera.otherfunctions.listener.OnShareImageListener
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.BaseFragment
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.PhotoCollageFragment
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.SelectFrameFragment

class  PhotoCollageActivity : BaseFragmentActivity(), OnShareImageListener,
    OnChooseColorListener{
    /**
     * Stays green until a fragment calls setSelectedColor; getSelectedColor returns whichever
     * value was set last.
     */
    private var mSelectedColor : Int  =  Color.GREEN
    override fun setSelectedColor(color: Int) {
        mSelectedColor = color
    }

    override fun getSelectedColor(): Int {
        return mSelectedColor
    }

    /**
     * Set by onShareImage, saved and restored across recreation, and reset in onResume; no other
     * code in this class reads it.
     */
    private  var  mClickedShareButton  = false

    override  fun  onCreate (savedInstanceState : Bundle? ) {
        super.onCreate (savedInstanceState)
        val binding = ActivityPhotocollageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true )
        // The title is replaced only when a "name" extra exists; otherwise the toolbar keeps its
        // default title.
        if (intent.getStringExtra("name") != null) {
            supportActionBar!!.title= intent.getStringExtra("name")
        }

        // Runs only on first creation, so after recreation the fragment manager's restored
        // fragment is not replaced by a new one.
        if  (savedInstanceState  == null ){
            // A missing extra defaults to PHOTO_TYPE, so only an explicit value other than 1, such
            // as FRAME_TYPE 2, opens the frame selector.
            val  fragment:BaseFragment = if (intent .getIntExtra(EXTRA_CREATED_METHOD_TYPE , PHOTO_TYPE ) == PHOTO_TYPE) {
                AdManager.hShowNativeBanner(binding.nativeContainer)
                PhotoCollageFragment ()
            } else {
                SelectFrameFragment ()
            }

            // Shown at once, so a recreation or a stop finds the fragment in the saved state
            supportFragmentManager.beginTransaction().replace( R .id.frame_container, fragment).commit()
        } else {
            mClickedShareButton  = savedInstanceState.getBoolean("mClickedShareButton", false )

        }

        // Runs on every creation, including recreation, while the native banner is shown only on
        // first creation of the photo type.
        AdManager.hShowBanner(binding.bannercontainer)
    }

    override  fun  onSaveInstanceState (outState : Bundle ){
        outState.putBoolean("mClickedShareButton", mClickedShareButton)
        super.onSaveInstanceState(outState)
    }


    override  fun  onResume () {
        super. onResume()
        if  (mClickedShareButton) {
            mClickedShareButton  = false
        }
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // With two entries, two back presses pop them before a third press shows the dialog.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager. popBackStack()
        } else {
            showSaveDialog()
        }
    }

    private fun  showSaveDialog () {
        val  builder = AlertDialog.Builder(this)
        builder .setMessage(getString(R. string.msg_save_image))
        builder .setNegativeButton( "Cancel") { dialog, _ -> dialog.dismiss() }
        // Ok closes the activity; Cancel only dismisses the dialog and stays on the screen.
        builder .setNeutralButton( "Ok") { _, _ -> finish() }

        builder .create().show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun  onShareImage( imagePath: String ) {
        mClickedShareButton = true
    }
    override fun onShareFrame(imagePath: String) {
        Toast.makeText(this, "Shared image frame: " + imagePath, Toast.LENGTH_SHORT).show()
    }

    override  fun  onActivityResult (requestCode : Int , resultCode : Int , data : Intent? ) {
        super. onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 101 ends this screen; other results are
        // ignored.
        if  (resultCode  == Activity .RESULT_OK && requestCode == 101 ) {
            finish()
        }
    }

    companion object {
        const val  EXTRA_CREATED_METHOD_TYPE  = "methodType"
        const val  PHOTO_TYPE  = 1
        const val  FRAME_TYPE  = 2
    }

}
