package com.vallerel.collage.editor.pip.camera.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The permission to read the device's images, which the editors and the gallery need. */
public class PermissionHandler {
    public static final int STORAGE_PERMISSION_REQUEST = 30;

    /** 1 when the permission is held; otherwise asks for it and returns 0. */
    public int premissionresponse(Activity activity) {
        if (activity == null) {
            return 0;
        }
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, STORAGE_PERMISSION_REQUEST);
        return 0;
    }
}
