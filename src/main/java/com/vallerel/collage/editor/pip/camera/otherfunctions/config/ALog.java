package com.vallerel.collage.editor.pip.camera.otherfunctions.config;

import android.util.Log;

/** Log calls that write only while DebugOptions.ENABLE_LOG is on. */
public class ALog {
    public static void d(String tag, String msg) {
        if (DebugOptions.ENABLE_LOG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DebugOptions.ENABLE_LOG) {
            Log.i(tag, msg);
        }
    }
}
