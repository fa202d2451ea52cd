/*
 * Holds one compile-time flag, ENABLE_LOG, fixed at false.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.config;

public class DebugOptions {

    public static final boolean ENABLE_LOG = false;
}
