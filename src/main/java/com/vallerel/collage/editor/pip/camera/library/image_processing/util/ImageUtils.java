/*
 * Exposes two native converters from a YUV byte frame to int pixels, loading the yuv-decoder
 * library once at class initialization.
 */
package com.vallerel.collage.editor.pip.camera.library.image_processing.util;

public class ImageUtils {
    public static native void YUVtoARBG(byte[] i, int width, int height, int[] out);
    public static native void YUVtoRBGA(byte[] nv21, int width, int height, int[] out);

    static {
        System.loadLibrary("yuv-decoder");
    }
}
