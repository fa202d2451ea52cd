/*
 * Fills a list with one row per album, showing the album's name, its number of images and, when it
 * has any, its first image cropped into the thumbnail. A tap on a row hands that album to the
 * listener given at construction. Rows come from item_gallery_album and are reused through
 * convertView, so each bind sets every field again and replaces the row's click handler.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.GalleryAlbum;

import java.util.ArrayList;

/** The rows of the album list: first image, name and image count; a tap opens the album. */
public class GalleryAlbumAdapter extends BaseAdapter {
    public interface OnGalleryAlbumClickListener {
        void onGalleryAlbumClick(GalleryAlbum album);
    }

    private final LayoutInflater mInflater;
    /**
     * The caller's list is kept without copying, and count and items read it at each call.
     */
    private final ArrayList<GalleryAlbum> mAlbums;
    private final OnGalleryAlbumClickListener mListener;

    public GalleryAlbumAdapter(Context context, ArrayList<GalleryAlbum> albums, OnGalleryAlbumClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mAlbums = albums;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mAlbums.size();
    }

    @Override
    public GalleryAlbum getItem(int position) {
        return mAlbums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the album's id rather than its position, so the id stays with the album wherever it
        // sits in the list.
        return mAlbums.get(position).getAlbumId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : mInflater.inflate(R.layout.item_gallery_album, parent, false);
        GalleryAlbum album = getItem(position);
        ((TextView) row.findViewById(R.id.albumName)).setText(album.getAlbumName());
        ((TextView) row.findViewById(R.id.albumCount)).setText(String.valueOf(album.getImageList().size()));
        ImageView thumbnail = row.findViewById(R.id.albumThumbnail);
        if (!album.getImageList().isEmpty()) {
            // Glide loads the first path into the view asynchronously, and an empty album skips
            // the load.
            Glide.with(thumbnail.getContext()).load(album.getImageList().get(0)).centerCrop().into(thumbnail);
        }
        row.setOnClickListener(v -> mListener.onGalleryAlbumClick(album));
        return row;
    }
}
