package com.vallerel.collage.editor.pip.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.vallerel.collage.editor.pip.camera.myfiles.MyFilesActivity;

public class Utils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The file path of a picked image's Uri, or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        return context == null ? null : FileUtils.getSafePath(context, uri);
    }

    /** A snackbar on the activity's content; a context that is no activity gets a toast. */
    public static void showSnakeBar(Context context, String message) {
        if (context instanceof Activity) {
            Snackbar.make(content((Activity) context), message, Snackbar.LENGTH_SHORT).show();
        } else if (context != null) {
            showToast(context, message);
        }
    }

    /** A snackbar whose action opens the saved images, where the folder is listed. */
    public static void snackBarWithAction(Activity activity, int folderId, String message, String actionLabel) {
        Snackbar.make(content(activity), message, Snackbar.LENGTH_LONG)
                .setAction(actionLabel, v -> activity.startActivity(new Intent(activity, MyFilesActivity.class)))
                .show();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
