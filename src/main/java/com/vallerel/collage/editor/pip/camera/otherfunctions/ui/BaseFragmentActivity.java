package com.vallerel.collage.editor.pip.camera.otherfunctions.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that host BaseFragments in R.id.frame_container, which the in-app gallery
 * replaces while the user picks a photo.
 */
public class BaseFragmentActivity extends AppCompatActivity {
}
