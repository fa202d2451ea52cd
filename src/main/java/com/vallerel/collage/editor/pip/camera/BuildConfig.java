package com.vallerel.collage.editor.pip.camera;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vallerel.collage.editor.pip.camera";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.8";
  public static final int VERSION_CODE = 98;
}
