/*
 * Subclasses PhotoEditorApp without adding or overriding any member, so it behaves exactly like
 * its parent.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui;

import com.vallerel.collage.editor.pip.camera.library.photo_editor.PhotoEditorApp;

public class PhotoCollageApp extends PhotoEditorApp {
}
