package com.vallerel.collage.editor.pip.camera.otherfunctions.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A template: its preview, its frame colour and its photo places, one entry each, holding the
 * path of the photo placed there or null. The section fields serve the template lists.
 */
public class TemplateItem {
    private String preview;
    private String header;
    private int frameColor;
    private final List<String> photoItemList = new ArrayList<>();
    private boolean isHeader;
    private int sectionManager;
    private int sectionFirstPosition;

    public TemplateItem(String preview, int frameColor, int photoCount) {
        this.preview = preview;
        this.frameColor = frameColor;
        for (int i = 0; i < photoCount; i++) {
            photoItemList.add(null);
        }
    }

    public String getPreview() {
        return preview;
    }

    public String getHeader() {
        return header;
    }

    public int getFrameColor() {
        return frameColor;
    }

    public List<String> getPhotoItemList() {
        return photoItemList;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setSectionManager(int sectionManager) {
        this.sectionManager = sectionManager;
    }

    public void setSectionFirstPosition(int sectionFirstPosition) {
        this.sectionFirstPosition = sectionFirstPosition;
    }
}
