package com.vallerel.collage.editor.pip.camera;

/**
 * Has no fields or methods, and none of the code here references it.
 */
public class DataBindingTriggerClass {
//dummy trigger class
}
