package com.vallerel.collage.editor.pip.camera.otherfunctions.listener;

/** Told by the editor fragments when their image has been saved. */
public interface OnShareImageListener {
    void onShareImage(String imagePath);

    void onShareFrame(String imagePath);
}
