package com.vallerel.collage.editor.pip.camera.otherfunctions.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /** The longest side, in pixels, that a photo is decoded to for editing. */
    private static final int MAX_PHOTO_SIZE = 1280;

    /** Loads an image (a file path or a Uri such as android.resource://…) into the view, cropped to fill it. */
    public static void loadImageWithPicasso(Context context, ImageView imageView, String path) {
        Picasso.with(context).load(path).fit().centerCrop().into(imageView);
    }

    /** Decodes a picked photo, scaled down by powers of two to at most MAX_PHOTO_SIZE; null if unreadable. */
    public static Bitmap decodePhoto(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_PHOTO_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
