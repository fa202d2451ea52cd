package com.vallerel.collage.editor.pip.camera.otherfunctions.ui;

import norvania.photoeditor.PhotoEditorApp;

public class PhotoCollageApp extends PhotoEditorApp {
}
