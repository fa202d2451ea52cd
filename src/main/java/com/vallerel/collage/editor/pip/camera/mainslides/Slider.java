/*
 * Lazily creates one shared Slider that holds the three slide drawables in order. getData returns
 * that same list, which Arrays.asList makes fixed-size.
 */
package com.vallerel.collage.editor.pip.camera.mainslides;

import com.vallerel.collage.editor.pip.camera.R;

import java.util.Arrays;
import java.util.List;

/** The pictures of the home screen's slider. */
public class Slider {
    private static Slider instance;
    private final List<Integer> data = Arrays.asList(R.drawable.slide1, R.drawable.slide2, R.drawable.slide3);

    public static Slider get() {
        if (instance == null) {
            instance = new Slider();
        }
        return instance;
    }

    public List<Integer> getData() {
        return data;
    }
}
