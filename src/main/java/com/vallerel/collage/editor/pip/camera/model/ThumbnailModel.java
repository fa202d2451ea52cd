package com.vallerel.collage.editor.pip.camera.model;

/** A picture (drawable resource id) with its name, as the home tiles and premium slides show. */
public class ThumbnailModel {
    private final int drawable;
    private final String name;

    public ThumbnailModel(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }
}
