/*
 * Shows the device's images grouped into albums, one per MediaStore bucket, and loads them off the
 * main thread. onCreateView inflates the list and starts an AsyncTask whose background step calls
 * loadPhotoAlbums to query the content resolver and group rows by bucket id. onPostExecute then
 * hides the progress bar, binds the adapter and reapplies any list state saved in onPause. Tapping
 * an album swaps in GalleryAlbumImageFragment with that album's image paths and name, and puts the
 * swap on the back stack.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.utils.DateTimeUtils;
import com.vallerel.collage.editor.pip.camera.otherfunctions.adapter.GalleryAlbumAdapter;
import com.vallerel.collage.editor.pip.camera.otherfunctions.config.ALog;
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.GalleryAlbum;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GalleryAlbumFragment extends BaseFragment {
    private ListView mListView;
    private View mProgressBar;
    /**
     * Saved in onPause and reapplied after the next album load, so coming back to this list keeps
     * the scroll position instead of jumping to the top.
     */
    private Parcelable mListViewState;
    private GalleryAlbumAdapter mAdapter;
    private ArrayList<GalleryAlbum> mAlbums;

    public GalleryAlbumFragment() {

    }

    @Override
    public void onPause() {
        // mListView is still null if onPause runs before onCreateView has set it.
        if (mListView != null) {
            // save ListView state @ onPause
            mListViewState = mListView.onSaveInstanceState();
        }
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_gallery_album, container, false);
        mListView = rootView.findViewById(R.id.listView);
        mProgressBar = rootView.findViewById(R.id.progressBar);

        // THREAD_POOL_EXECUTOR lets this query run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new AsyncTask<Void, Void, ArrayList<GalleryAlbum>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected ArrayList<GalleryAlbum> doInBackground(Void... params) {
                return loadPhotoAlbums();
            }


            @Override
            protected void onPostExecute(ArrayList<GalleryAlbum> albums) {
                super.onPostExecute(albums);
                // The loaded albums are bound only when already() returns true; otherwise they are
                // dropped and the progress bar stays visible.
                if (already()) {
                    try {
                        mProgressBar.setVisibility(View.GONE);
                        mAlbums = albums;

                        mAdapter = new GalleryAlbumAdapter(getActivity(), mAlbums, galleryAlbum -> {
                            BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
                            // Open the album's images in place of the album list.
                            Bundle args = new Bundle();
                            // putStringArrayList needs an ArrayList, so this cast holds only if
                            // getImageList() returns an ArrayList at runtime; otherwise it throws
                            // ClassCastException.
                            args.putStringArrayList("albumImage", (ArrayList<String>) galleryAlbum.getImageList());
                            args.putString("albumName", galleryAlbum.getAlbumName());

                            GalleryAlbumImageFragment newFragment = new GalleryAlbumImageFragment();
                            newFragment.setArguments(args);
                            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frame_container, newFragment);
                            // With the back-stack entry, Back restores this fragment, which runs
                            // onCreateView again and reloads the albums.
                            transaction.addToBackStack(null);
                            transaction.commit();
                        });

                        mListView.setAdapter(mAdapter);
                        // State is reapplied after setAdapter because ListView can only restore a
                        // scroll position against items that are already present.
                        if (mListViewState != null) {
                            // Restore previous state (including selected item index and scroll position)
                            mListView.onRestoreInstanceState(mListViewState);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        setTitle("Gallery");

        return rootView;
    }


    public ArrayList<GalleryAlbum> loadPhotoAlbums() {
        Uri uri;
        Cursor cursor = null;
        ArrayList<GalleryAlbum> albumList = new ArrayList<>();
        // Keyed by bucket id, not name, so two folders with the same display name stay separate
        // albums.
        Map<Long, GalleryAlbum> albumMap = new HashMap<Long, GalleryAlbum>();
        String albumName = null;
        String date = null;
        long albumId = 0;


        String[] projection = {MediaStore.Images.Media._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN
        };

        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        try {
            // No selection filter is given, so every image row on external storage is returned.
            cursor = getActivity().getContentResolver().query(uri, projection, "", null, "");

            ALog.i("ListingImages", " query count=" + cursor.getCount());

            if (cursor.moveToFirst()) {
                do {
                    // group images by bucket into albums
                    albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    long imageDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                    String myImgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                    GalleryAlbum album = albumMap.get(albumId);
                    // Only a bucket's first row creates the album and sets its taken date. For
                    // example, rows A (bucket 42, date t1) then B (bucket 42, date t2) give one
                    // album 42 dated from t1 with images [A, B].
                    if (album == null) {
                        album = new GalleryAlbum(albumId, albumName);
                        date = DateTimeUtils.toUTCDateTimeString(new Date(imageDate));
                        album.setTakenDate(date);
                        album.getImageList().add(myImgPath);
                        albumMap.put(albumId, album);
                    } else {
                        album.getImageList().add(myImgPath);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // Any exception ends the scan early, and the albums grouped up to that point are still
            // returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed whether the scan finished or failed.
            if (cursor != null) {
                cursor.close();
            }
        }

        // HashMap values have no fixed order, so album order does not follow the query's row
        // order.
        Collection<GalleryAlbum> values = albumMap.values();
        albumList.addAll(values);
        return albumList;
    }

}
