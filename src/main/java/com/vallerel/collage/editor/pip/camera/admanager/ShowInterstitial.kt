/*
 * Shows an interstitial ad when the ad manager reports one ready for the activity. Otherwise it
 * reads the app's premium acknowledgement state and, for H_SHOW_DIALOG only, shows a premium
 * dialog that can open PremiumActivity.
 */
package com.vallerel.collage.editor.pip.camera.admanager

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.vallerel.collage.editor.pip.camera.BaseApplication
import com.vallerel.collage.editor.pip.camera.PremiumActivity
import com.vallerel.collage.editor.pip.camera.billing.AppState
import com.vallerel.collage.editor.pip.camera.utils.PermissionUtils

import kotlin.jvm.JvmStatic

import timber.log.Timber

object ShowInterstitial {
    @JvmStatic
    fun hShowInterStitial(activity: Activity) {
        // The premium state is consulted only when no interstitial is available.
        if (AdManager.hIsInterstitialAvailable(activity)) {
            AdManager.hShowInterstitial(activity)
        } else {
            val appState = BaseApplication.hCheckForPremiumAcknowledgement()
            when (appState) {
                AppState.H_LOCK_APP -> {
                    Timber.d("Lock App")
                }

                AppState.H_SHOW_DIALOG -> {
                    Timber.d("Show Dialog")

                    // The cast requires the passed activity to be an AppCompatActivity, whose
                    // fragment manager hosts the dialog.
                    PermissionUtils.hShowPremiumDialog(
                        (activity as AppCompatActivity).supportFragmentManager
                    ) {
                        // Runs only when the dialog helper invokes this lambda, starting
                        // PremiumActivity from the same activity.
                        val intent = Intent(activity, PremiumActivity::class.java)
                        activity.startActivity(intent)
                    }
                }

                else -> {
                    // Any other app state falls through here and only logs.
                    Timber.d("Do NOting")
                }
            }
        }
    }
}
