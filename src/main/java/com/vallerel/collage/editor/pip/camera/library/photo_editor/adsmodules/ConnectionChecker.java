/*
 * Reports whether no network on the device is in the CONNECTED state, using the application
 * context from PhotoEditorApp.
 */
package com.vallerel.collage.editor.pip.camera.library.photo_editor.adsmodules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vallerel.collage.editor.pip.camera.library.photo_editor.PhotoEditorApp;

public class ConnectionChecker {
    public ConnectionChecker() {
    }

    public static boolean isNotConnectedToInternet() {
        ConnectivityManager connectivityManager = null;
        // If getting the service throws, the stack trace is printed, the manager stays null, and
        // the method reports no connection.
        try {
            connectivityManager = (ConnectivityManager) PhotoEditorApp.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connectivityManager != null) {

            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            // Returns false at the first connected network. An empty array, or one with no
            // connected network, falls through to true.
            for (NetworkInfo networkInfo : info) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return false;
                }
            }
        }

        return true;
    }

}
