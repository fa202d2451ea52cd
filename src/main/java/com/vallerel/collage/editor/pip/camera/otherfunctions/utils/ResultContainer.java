package com.vallerel.collage.editor.pip.camera.otherfunctions.utils;

import android.net.Uri;

import java.util.ArrayList;

/** Holds the photos picked in the in-app gallery while the asking fragment is off screen. */
public class ResultContainer {
    private static ResultContainer instance;
    private final ArrayList<Uri> mImages = new ArrayList<>();

    public static synchronized ResultContainer getInstance() {
        if (instance == null) {
            instance = new ResultContainer();
        }
        return instance;
    }

    public void putImage(Uri uri) {
        mImages.add(uri);
    }

    /** Hands over the picked photos and forgets them. */
    public Uri[] takeImages() {
        Uri[] images = mImages.toArray(new Uri[0]);
        mImages.clear();
        return images;
    }

    public void clearAll() {
        mImages.clear();
    }
}
