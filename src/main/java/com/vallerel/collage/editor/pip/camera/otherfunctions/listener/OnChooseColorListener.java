package com.vallerel.collage.editor.pip.camera.otherfunctions.listener;

/** Holds the background colour the editor fragments draw on. */
public interface OnChooseColorListener {
    void setSelectedColor(int color);

    int getSelectedColor();
}
