package com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ResultContainer;

/**
 * Base of the fragments that a BaseFragmentActivity hosts in R.id.frame_container. It sets the
 * host's title and lets a fragment ask for a photo from the in-app gallery.
 */
public class BaseFragment extends Fragment {
    /** The back stack entry of the in-app gallery; popping it returns to the asking fragment. */
    public static final String GALLERY_BACK_STACK = "gallery";

    protected Activity mActivity;
    private boolean mWaitingForPickedImage;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        // The gallery leaves the picked image in ResultContainer when it returns to this fragment.
        if (mWaitingForPickedImage) {
            mWaitingForPickedImage = false;
            Uri[] picked = ResultContainer.getInstance().takeImages();
            if (picked.length > 0) {
                resultPickMultipleImages(picked);
            }
        }
    }

    /** Sets this fragment's title on the host; the base fragment keeps the host's title. */
    protected void setTitle() {
    }

    public void setTitle(String title) {
        if (mActivity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    /** Whether the fragment is still added to a host that is not finishing. */
    public boolean already() {
        return isAdded() && mActivity != null && !mActivity.isFinishing();
    }

    /**
     * Opens the in-app gallery in place of this fragment. The photo the user taps comes back to
     * this fragment through resultPickMultipleImages.
     */
    public void pickOneImageFromGallery() {
        if (!already()) {
            return;
        }
        ResultContainer.getInstance().clearAll();
        mWaitingForPickedImage = true;
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frame_container, new GalleryAlbumFragment())
                .addToBackStack(GALLERY_BACK_STACK)
                .commit();
    }

    /** Receives the photos picked in the in-app gallery. */
    public void resultPickMultipleImages(Uri[] uri) {
    }
}
