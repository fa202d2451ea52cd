/*
 * Reports true when no network is connected, by scanning every entry from the application's
 * ConnectivityManager for a CONNECTED state. If getting the service throws, the stack trace is
 * printed and the result is true.
 */
package com.vallerel.collage.editor.pip.camera.admanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.vallerel.collage.editor.pip.camera.BaseApplication

object ConnectionDetector {
    val isNotConnectedToInternet: Boolean
        get() {
            var connectivityManager: ConnectivityManager? = null
            try {
                connectivityManager =
                    BaseApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (connectivityManager != null) {
                // Returns false at the first CONNECTED entry; an empty list falls through to true.
                for (tempNetworkInfo in connectivityManager.allNetworkInfo) if (tempNetworkInfo.state === NetworkInfo.State.CONNECTED) return false
            }
            return true
        }
}
