package com.vallerel.collage.editor.pip.camera.otherfunctions.receiver;

import java.util.HashMap;
import java.util.Map;

/**
 * The app the user last opened from this one (clickedApp) and the packages already reported;
 * MainActivity clears both.
 */
public class PackageInstallReceiver {
    public static String clickedApp;
    public static final Map<String, Long> reportedMap = new HashMap<>();
}
