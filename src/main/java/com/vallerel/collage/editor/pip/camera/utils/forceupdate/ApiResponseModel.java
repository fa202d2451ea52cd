package com.vallerel.collage.editor.pip.camera.utils.forceupdate;

/**
 * The version server's answer. A minimum version of -9 marks an answer that has not been filled
 * from the server.
 */
public class ApiResponseModel {
    private int minversion = -9;
    private String title;
    private String mesasge;

    public int getMinversion() {
        return minversion;
    }

    public void setMinversion(int minversion) {
        this.minversion = minversion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMesasge() {
        return mesasge;
    }

    public void setMesasge(String mesasge) {
        this.mesasge = mesasge;
    }
}
