package com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo place of a template: empty (a grey place) until a photo is put in, which then fills the
 * place, cropped. A tap is reported to its click listener.
 */
public class FrameImageView extends AppCompatImageView {
    public static final int EMPTY_COLOR = Color.LTGRAY;

    public FrameImageView(Context context) {
        this(context, null);
    }

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(EMPTY_COLOR);
    }

    public void setPhoto(Bitmap photo) {
        setImageBitmap(photo);
    }
}
