/*
 * Holds the process-wide application object and its startup work. onCreate sets up the database
 * helper, stores itself as the shared instance, reads the premium flag from SharedPrefs and passes
 * it to ad setup, then hands its context to the photo editor. Companion helpers read that shared
 * instance, so they need onCreate to have run first.
 */
package com.vallerel.collage.editor.pip.camera

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.billing.AppState
import com.vallerel.collage.editor.pip.camera.billing.BillingClientLifecycle
import com.vallerel.collage.editor.pip.camera.library.photo_editor.PhotoEditorApp
import com.vallerel.collage.editor.pip.camera.room.DbHelper
import com.vallerel.collage.editor.pip.camera.utils.SharedPrefs
import com.tas.applockerpro.billing.PremiumStates

class BaseApplication : Application() {

    companion object {

        const val hTag = "hashimTimberTags %s"

        private var instance: BaseApplication? = null
        private var isPremium = false

        @JvmStatic
        fun getInstance(): BaseApplication? {
            return instance
        }

        @JvmStatic
        fun setInstance(instance: BaseApplication?) {
            this.instance = instance
        }

        fun setIsPremium(isPremium : Boolean){
            this.isPremium = isPremium
        }



        /**
         * Maps the stored premium state to an app action: H_DAY2 shows a dialog, H_DAY3 locks the
         * app, and any other state gives H_NONE; it throws if no instance has been set yet.
         */
        fun hCheckForPremiumAcknowledgement(): AppState {
            val application = getInstance()!!
            val applicationContext = application.getApplicationContext()
            when (SharedPrefs(applicationContext).hGetPremiumStates()) {
                PremiumStates.H_DAY2 -> {
                    return AppState.H_SHOW_DIALOG
                }
                PremiumStates.H_DAY3 -> {
                    return AppState.H_LOCK_APP
                }
                else -> return AppState.H_NONE
            }

        }
    }

    fun getContext(): BaseApplication {
        // Throws a NullPointerException if called before onCreate assigns the instance.
        return instance!!
    }


    var color = Color.RED
    var image: Bitmap? = null
    var position = 0

    override fun onCreate() {
        super.onCreate()
        hInitTimber()

        val context: Context = this

        DbHelper.hInitilize(context)
        instance = this
        // Read before ad setup, which receives this flag.
        isPremium = SharedPrefs(context).isPremium()
        AdManager.hInitializeAds(this, isPremium)
        PhotoEditorApp.setAppContext(context)

    }

    private fun hInitTimber() {}

    fun hGetBillingClient():BillingClientLifecycle{
        return BillingClientLifecycle.getInstance(this)
    }


}
