/*
 * Shows the images stored for one folder in a two-column grid and lets the user delete several of
 * them at once. The folder arrives as a serialized FolderEntity extra, its ImageEntity rows are
 * read from the Room database into objectList, and that same list backs ImageAdapter. A long press
 * starts a contextual action mode; while any item is selected, taps toggle selection instead of
 * opening ShowImageActivity. Deleting goes through a confirmation dialog, then removes files,
 * database rows and list entries before the adapter is refreshed.
 */
package com.vallerel.collage.editor.pip.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.adapter.ImageAdapter;
import com.vallerel.collage.editor.pip.camera.helper.RecyclerTouchListener;
import com.vallerel.collage.editor.pip.camera.room.database.RoomClientDB;
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;
import com.vallerel.collage.editor.pip.camera.utils.MyApplication;
import com.shreyaspatil.MaterialDialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderImagesActivity extends AppCompatActivity {

    private ImageAdapter recentImageAdapter;
    private ActionModeCallback actionModeCallback;
    private ActionMode actionMode;
    private MaterialDialog mAnimatedDialog;
    /**
     * Holds the same objects the adapter shows, so removals here must be followed by an adapter
     * notification; stays null when no folder extra was passed.
     */
    List<Object> objectList;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_images);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        actionModeCallback = new ActionModeCallback();

        MyApplication.showInterstitial(this);
        RecyclerView rvRecent = findViewById(R.id.rv_recent);
        TextView tvNoRecentImg = findViewById(R.id.tv_no_recent_img);
        FolderEntity model = (FolderEntity) getIntent().getSerializableExtra("model");
        // Without a folder extra nothing below runs, leaving the screen with only its toolbar.
        if (model != null) {
            objectList = new ArrayList<>();
            toolbar.setTitle(model.getFolderName());
            List<ImageEntity> imageEntityList = RoomClientDB.getInstance(this)
                    .getAppDatabase()
                    .getImageDao()
                    .getAllFolderImages(model.getId());


            if (imageEntityList != null && imageEntityList.size() > 0) {
                objectList.addAll(imageEntityList);
                recentImageAdapter = new ImageAdapter(objectList, this);
                rvRecent.setLayoutManager(new GridLayoutManager(this, 2));
                rvRecent.setItemAnimator(new DefaultItemAnimator());
                rvRecent.setAdapter(recentImageAdapter);
                tvNoRecentImg.setVisibility(View.GONE);
                rvRecent.setVisibility(View.VISIBLE);
                rvRecent.addOnItemTouchListener(new RecyclerTouchListener(this, rvRecent, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // Taps work in two modes: with at least one item selected they extend or
                        // shrink the selection, otherwise they open the tapped image with request
                        // code 101.
                        if (recentImageAdapter.getSelectedItemCount() > 0) {
                            enableActionMode(position);
                        } else {

                            Intent intent = new Intent(FolderImagesActivity.this, ShowImageActivity.class);
                            intent.putExtra("imageEntity", (ImageEntity) objectList.get(position));
                            startActivityForResult(intent, 101);

                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        enableActionMode(position);
                    }
                }));

            } else {
                // An empty or null result shows the placeholder text and registers no touch
                // listener, so no selection can start.
                tvNoRecentImg.setVisibility(View.VISIBLE);

            }
            LinearLayout adMobContainer = findViewById(R.id.nativecontainer);
            FrameLayout bannerAdContainer = findViewById(R.id.bannercontainer);
            MyApplication.showNativeBanner(adMobContainer);
            MyApplication.showBanner(bannerAdContainer);
        }
    }

    /**
     * Starts the action mode only on the first selection and reuses it afterwards; actionMode is
     * cleared again in onDestroyActionMode.
     */
    private void enableActionMode(int position) {

        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }

        toggleSelection(position);
    }

    private void toggleSelection(int position) {
        recentImageAdapter.toggleSelection(position);
        int count = recentImageAdapter.getSelectedItemCount();

        // Deselecting the last item ends the mode; otherwise the title shows the count, e.g.
        // selecting positions 0 and 2 gives "2 items selected".
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count) + " items selected");
            actionMode.invalidate();
        }
    }

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change, so the trash item
            // inflated above stays as is.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_trash:
                    mAnimatedDialog = new MaterialDialog.Builder(FolderImagesActivity.this)
                            .setTitle("Delete?")
                            .setMessage("Are you sure want to delete this file?")
                            .setCancelable(false)
                            .setPositiveButton("Delete", R.drawable.ic_delete, (dialogInterface, which) -> {
                                // deleteVODs must run before mode.finish(): finishing calls
                                // onDestroyActionMode, which clears the adapter selections that
                                // deleteVODs reads.
                                deleteVODs();
                                mode.finish();
                            })
                            .setNegativeButton("Cancel", R.drawable.ic_close, (dialogInterface, which) -> {
                                mode.finish();
                                dialogInterface.dismiss();
                            })
                            .setAnimation("delete_anim.json")
                            .build();
                    mAnimatedDialog.show();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, including the back button, so selections are dropped and
            // an open confirmation dialog is cancelled.
            recentImageAdapter.clearSelections();
            if (mAnimatedDialog != null) {
                mAnimatedDialog.cancel();
            }
            actionMode = null;
        }
    }

    /**
     * Removes the database row and the list entry only when the file is gone afterwards, either
     * deleted now or already missing. If the delete call fails, both stay and a toast is shown.
     */
    public void deleteImage(int position, File file) {
        if (file.exists()) {
            if (file.delete()) {
                RoomClientDB.getInstance(this).getAppDatabase().getImageDao().delete(((ImageEntity) objectList.get(position)).getId());
                objectList.remove(position);
            } else {
                Toast.makeText(this, "Image Not Deleted Successfully! ", Toast.LENGTH_SHORT).show();
            }
        } else {
            RoomClientDB.getInstance(this).getAppDatabase().getImageDao().delete(((ImageEntity) objectList.get(position)).getId());
            objectList.remove(position);

        }
    }


    private void deleteVODs() {
        try {
            List<Integer> selectedItemPositions = recentImageAdapter.getSelectedItems();
            // Walks the selected positions from last to first. If they are ascending, removing a
            // later position never shifts an earlier one still to be handled: for [1, 3], index 3
            // goes first and index 1 still points at the right item.
            for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                deleteImage(selectedItemPositions.get(i), new File(((ImageEntity) objectList.get(selectedItemPositions.get(i))).getImagePath()));
            }
            // An exception from any deletion jumps past this refresh into the empty catch.
            recentImageAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

}
