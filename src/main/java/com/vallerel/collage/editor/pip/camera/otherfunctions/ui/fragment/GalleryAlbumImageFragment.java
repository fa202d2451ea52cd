/*
 * Shows one album's image paths, taken from the fragment arguments, as a grid of cropped squares
 * loaded by Glide. A tap leaves that image's file Uri in ResultContainer and pops the gallery's
 * back stack entry, which removes the gallery fragments and brings back the fragment that asked.
 * BaseFragment.onResume on that fragment then takes the image from ResultContainer. The title is
 * the album name, set when the fragment resumes.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.vallerel.collage.editor.pip.camera.databinding.FragmentSelectGalleryPhotoBinding;
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ResultContainer;

import java.io.File;
import java.util.ArrayList;

/**
 * The images of one album ("albumImage" paths, "albumName" title) in a grid. A tap hands the image
 * to the fragment that opened the gallery and returns to it.
 */
public class GalleryAlbumImageFragment extends BaseFragment {
    /**
     * Starts empty, so missing arguments show an empty grid instead of failing.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    private String mAlbumName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectGalleryPhotoBinding binding = FragmentSelectGalleryPhotoBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            ArrayList<String> images = getArguments().getStringArrayList("albumImage");
            if (images != null) {
                mImages = images;
            }
            mAlbumName = getArguments().getString("albumName");
        }
        binding.gridView.setAdapter(new ImageGridAdapter());
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            ResultContainer.getInstance().putImage(Uri.fromFile(new File(mImages.get(position))));
            // POP_BACK_STACK_INCLUSIVE pops the entry named GALLERY_BACK_STACK as well, so the
            // album list and this grid both go in one step.
            getParentFragmentManager().popBackStack(GALLERY_BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        return binding.getRoot();
    }

    @Override
    protected void setTitle() {
        // mAlbumName is read in onCreateView, which runs before onResume calls this.
        setTitle(mAlbumName);
    }

    private class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public String getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, because the paths have no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already has its size and scale type, so only its image is loaded
            // again.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                // Square cells, three to the screen's width as the grid's columns are.
                int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
                imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(imageView.getContext()).load(getItem(position)).into(imageView);
            return imageView;
        }
    }
}
