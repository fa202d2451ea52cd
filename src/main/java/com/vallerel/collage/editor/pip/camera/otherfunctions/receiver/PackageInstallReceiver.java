package com.vallerel.collage.editor.pip.camera.otherfunctions.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallerel.collage.editor.pip.camera.otherfunctions.config.ALog;

import java.util.HashMap;
import java.util.Map;

/**
 * Notes when the app the user last opened from this one (clickedApp) gets installed; each package
 * is recorded once in reportedMap.
 */
public class PackageInstallReceiver extends BroadcastReceiver {
    public static String clickedApp;
    public static final Map<String, Long> reportedMap = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        if (packageName != null && packageName.equals(clickedApp) && !reportedMap.containsKey(packageName)) {
            reportedMap.put(packageName, System.currentTimeMillis());
            ALog.i("PackageInstallReceiver", "installed " + packageName);
        }
    }
}
