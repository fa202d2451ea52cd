package com.vallerel.collage.editor.pip.camera.otherfunctions.model;

import java.util.ArrayList;
import java.util.List;

/** One album of the device's images: a MediaStore bucket and the paths of its images. */
public class GalleryAlbum {
    private final long mAlbumId;
    private final String mAlbumName;
    private String mTakenDate;
    private final ArrayList<String> mImageList = new ArrayList<>();

    public GalleryAlbum(long albumId, String albumName) {
        mAlbumId = albumId;
        mAlbumName = albumName;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public void setTakenDate(String takenDate) {
        mTakenDate = takenDate;
    }

    public List<String> getImageList() {
        return mImageList;
    }
}
