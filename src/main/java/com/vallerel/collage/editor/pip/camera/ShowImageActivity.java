/*
 * Displays one saved image, passed as a serialized ImageEntity extra, in a zoomable PhotoView,
 * with actions to share it, open it in another app, delete it, view it full screen and add it to
 * folders. Folders and image rows live in the Room database reached through RoomClientDB; adding
 * to a folder inserts the entity as a new row for each checked folder and updates that folder's
 * count and logo. The caller learns the outcome through the activity result: RESULT_OK with "code"
 * 101 after a deletion, with "fromhome" true from the home item, or with no extras on back when
 * the "flag" extra was true.
 */
package com.vallerel.collage.editor.pip.camera;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.adapter.FolderAdapter;
import com.vallerel.collage.editor.pip.camera.room.database.RoomClientDB;
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;
import com.vallerel.collage.editor.pip.camera.utils.MyApplication;
import com.vallerel.collage.editor.pip.camera.utils.Utils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class ShowImageActivity extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout adContainerView;

    private LinearLayout nativeAdView, bottomcontainer;
    private TextView tvFolder;
    /**
     * Parsed from the stored image path and reused by the gallery button.
     */
    private Uri photoURI;

    ImageEntity imageEntity;
    /**
     * Reset at each Ok of the folder dialog and set when a folder is checked there.
     */
    boolean chkFolderCreatedFlag = false;
    /**
     * True while the toolbar, nativeAdView and bottom bar are hidden; the back button restores
     * them before it would close the screen.
     */
    private boolean fullscreenmood = false;
    private Toolbar toolbar;
    /**
     * Copied from the "flag" extra; decides whether back sets an empty RESULT_OK before finishing.
     */
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_image);

        adContainerView = findViewById(R.id.ad_view_container);
        nativeAdView = findViewById(R.id.nativeAdView);
        bottomcontainer = findViewById(R.id.bottomcontainer);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Saved");
        setSupportActionBar(toolbar);
        flag = getIntent().getBooleanExtra("flag", false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // finish() only marks the activity to close, so onCreate carries on after it.
        if (getIntent().getSerializableExtra("imageEntity") != null) {
            imageEntity = (ImageEntity) getIntent().getSerializableExtra("imageEntity");
            if (imageEntity == null) {
                finish();
            }
        } else {
            finish();
        }
        if (getIntent().getStringExtra("saveimg") != null) {
            Toast.makeText(ShowImageActivity.this, getIntent().getStringExtra("saveimg"), Toast.LENGTH_SHORT).show();
        }

        TextView btnGallery = findViewById(R.id.btnGallery);
        TextView btnShare = findViewById(R.id.btnShare);
        TextView btnDelete = findViewById(R.id.btnDelete);
        PhotoView imgShow = findViewById(R.id.imgShow);
        tvFolder = findViewById(R.id.tv_folder);
        tvFolder.setOnClickListener(this);

        // Any exception while loading, including one from a missing entity, ends in a toast and a
        // call to finish().
        try {
            photoURI = Uri.parse(imageEntity.getImagePath());
            imgShow.setImageURI(photoURI);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ShowImageActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            finish();
        }

        btnDelete.setOnClickListener(v -> {
            MyApplication.showInterstitial(ShowImageActivity.this);
            deleteAlert();
        });

        btnShare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/jpeg");
            // The FileProvider authority is spelled out here, while the gallery button builds it
            // from getPackageName().
            Uri uri = FileProvider.getUriForFile(ShowImageActivity.this, "com.vallerel.collage.editor.pip.camera.provider", new File(imageEntity.getImagePath()));
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(sharingIntent, "Share Image"));
        });

        btnGallery.setOnClickListener(v -> {
            try {
                File imageFile = new File(String.valueOf(photoURI));
                Uri uri;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(ShowImageActivity.this, getPackageName() + ".provider", imageFile);
                } else {
                    uri = Uri.fromFile(imageFile);
                }
                intent.setDataAndType(uri, "image/*");
                // Grants the receiving app temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (Exception e) {
                Utils.showToast(ShowImageActivity.this, "No app found to handle this image");
                e.printStackTrace();
            }
        });

        MyApplication.showNativeBanner(nativeAdView);
    }

    private void deleteAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only Yes deletes; No cancels the dialog and leaves everything unchanged.
        builder.setMessage("Are you sure want to delete this file?").setPositiveButton("Yes", (dialog, which) -> {
            deleteImage();
            dialog.dismiss();
        }).setNegativeButton("No", (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.showimg_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Full screen is entered only from the normal view; a second tap while hidden does
        // nothing, and leaving it is handled in onBackPressed.
        if (item.getItemId() == R.id.action_full_screen) {
            if (!fullscreenmood) {
                toolbar.setVisibility(View.GONE);
                nativeAdView.setVisibility(View.GONE);
                bottomcontainer.setVisibility(View.GONE);
                fullscreenmood = true;
                MyApplication.showInterstitial(ShowImageActivity.this);
            }
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_home) {
            Intent intent = new Intent();
            intent.putExtra("fromhome", true);
            setResult(RESULT_OK, intent);
            finish();

        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    /**
     * The database row is removed by path in all three branches, so the image leaves the app's
     * lists even when the file stays on disk; only a successful file deletion reaches
     * callBroadCast and its result code.
     */
    public void deleteImage() {
        File fileDir = new File(imageEntity.getImagePath());
        if (fileDir.exists()) {
            if (fileDir.delete()) {
                RoomClientDB.getInstance(this).getAppDatabase().getImageDao().deletebypath(imageEntity.getImagePath());
                Log.i("sucess", "file Deleted :" + imageEntity.getImagePath());
                callBroadCast();
            } else {
                RoomClientDB.getInstance(this).getAppDatabase().getImageDao().deletebypath(imageEntity.getImagePath());
                Log.e("failed", "file not Deleted :" + imageEntity.getImagePath());
            }
        } else {
            RoomClientDB.getInstance(this).getAppDatabase().getImageDao().deletebypath(imageEntity.getImagePath());
            Log.e("failed", "file not Deleted :" + imageEntity.getImagePath());
        }
        // Closes the screen in every branch, whether or not the file was removed.
        finish();

    }


    /**
     * Called only from deleteImage after the file was deleted; the null MIME type array lets the
     * scanner infer the type from the path's extension.
     */
    public void callBroadCast() {
        Log.e("-->", " >= 14");
        // RESULT_OK with "code"=101 is set before deleteImage finishes, so the caller refreshes;
        // the scan of the deleted file's path sets it again on completion.
        Intent result = new Intent();
        result.putExtra("code", 101);
        setResult(RESULT_OK, result);
        MediaScannerConnection.scanFile(ShowImageActivity.this, new String[]{imageEntity.getImagePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent();
                intent.putExtra("code", 101);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back first leaves full-screen mode and only on a later press closes the screen.
        if (fullscreenmood) {
            toolbar.setVisibility(View.VISIBLE);
            nativeAdView.setVisibility(View.VISIBLE);
            bottomcontainer.setVisibility(View.VISIBLE);
            fullscreenmood = false;
        } else if (flag) {
            Intent intent = new Intent();

            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }


    }


    @Override
    public void onClick(View v) {
        // Only tvFolder is registered with this listener.
        if (v == tvFolder) {
            folderDialog();
        }
    }
    /**
     * Builds a dialog listing every folder through a FolderAdapter over folderEntities; Ok then
     * reads isCheck on those same objects, so the checks made in the list decide where the image
     * goes.
     */
    private void folderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View customLayout = getLayoutInflater().inflate(R.layout.layout_folder_dialog, null);
        builder.setView(customLayout);

        LinearLayout layoutCreatePlaylist = customLayout.findViewById(R.id.layout_create_playlist);
        RecyclerView recyclerViewPlaylist = customLayout.findViewById(R.id.recycler_view_playlist);

        List<FolderEntity> folderEntities = RoomClientDB.getInstance(this).getAppDatabase().getFolderDao().getAllFolders();

        recyclerViewPlaylist.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPlaylist.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPlaylist.setAdapter(new FolderAdapter(folderEntities, this));

        builder.setPositiveButton("Ok", (dialog, which) -> {
            chkFolderCreatedFlag = false;
            for (int i = 0; i < folderEntities.size(); i++) {
                final FolderEntity folderEntity = folderEntities.get(i);
                if (folderEntity != null && folderEntity.isCheck()) {
                    chkFolderCreatedFlag = true;
                    List<ImageEntity> lstFolderImages = RoomClientDB.getInstance(ShowImageActivity.this).getAppDatabase().getImageDao()
                            .getAllFolderImages(folderEntity.getId());
                    boolean isAdded = false;
                    if (lstFolderImages.size() > 0) {
                        for (int j = 0; j < lstFolderImages.size(); j++) {
                            // A folder already holding an image of the same name counts as
                            // containing this one; the path is not compared.
                            if (lstFolderImages.get(j).getImageName().equals(imageEntity.getImageName())) {
                                isAdded = true;
                            }
                        }
                    }
                    if (!isAdded) {
                        // The same imageEntity object is reused for every checked folder: its id
                        // is reset to 0 and its folder id set before each insert, then it takes
                        // the new row id. With folders 3 and 5 checked, the first insert stores
                        // folder 3 and the entity takes that row's id, the next pass resets it to
                        // 0 and inserts again for folder 5.
                        if (imageEntity.getId()>0)
                            imageEntity.setId(0);
                        imageEntity.setFolderId(folderEntity.getId());
                        long isVideoInserted = RoomClientDB.getInstance(ShowImageActivity.this).getAppDatabase().getImageDao().insertImage(imageEntity);
                        // insertImage returns the new row id; a value above 0 counts as success,
                        // and only then is the folder's image count raised by one and its logo set
                        // to this image.
                        if (isVideoInserted > 0) {
                            imageEntity.setId((int) isVideoInserted);
                            folderEntity.setNoOfImages(folderEntity.getNoOfImages() + 1);
                            folderEntity.setFolderLogo(imageEntity.getImagePath());
                            RoomClientDB.getInstance(ShowImageActivity.this).getAppDatabase().getFolderDao().update(folderEntity);
                            Utils.snackBarWithAction(ShowImageActivity.this, folderEntity.getId(), folderEntity.getFolderName() + " folder " +
                                    "successfully created", "My Folders");

                        } else {
                            Utils.showSnakeBar(ShowImageActivity.this, "Failed to add Image");
                        }
                    } else {
                        // Reached when the image was already in this folder; nothing is inserted.
                        MyApplication.showInterstitial(ShowImageActivity.this);
                        Utils.showToast(ShowImageActivity.this, "Image successfully added");
                    }
                }
            }
            // This shows when no folder was checked in this dialog.
            if (!chkFolderCreatedFlag) {
                Utils.showToast(ShowImageActivity.this, "Folder Not Created");
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();

        // Switching to a new folder cancels this dialog without running Ok, so nothing checked
        // here is added.
        layoutCreatePlaylist.setOnClickListener(view -> {
            alertDialog.cancel();
            createPlayListDialog();
        });
        // Outside taps do not dismiss the dialog; it closes through its buttons or back.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Creates a folder named by the user with this image as its logo and a count of 1, then stores
     * the image as a row under the new folder id.
     */
    private void createPlayListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customLayout = getLayoutInflater().inflate(R.layout.layout_create_playlist_dialog, null);
        builder.setView(customLayout);

        EditText etPlaylistName = customLayout.findViewById(R.id.et_playlist_name);

        builder.setPositiveButton("Create", (dialog, which) -> {
            MyApplication.showInterstitial(ShowImageActivity.this);
            String playListName = etPlaylistName.getText().toString();
            // An empty or whitespace-only name is rejected.
            if (playListName.trim().isEmpty()) {
                Utils.showSnakeBar(this, "Folder name can't be empty");
            } else {
                FolderEntity folderEntity = new FolderEntity();
                folderEntity.setFolderLogo(imageEntity.getImagePath());
                folderEntity.setNoOfImages(1);
                // The name is saved as typed; trim() is used only for the empty check, so
                // surrounding spaces are kept.
                folderEntity.setFolderName(playListName);
                long playlistId = RoomClientDB.getInstance(ShowImageActivity.this).getAppDatabase().getFolderDao().insertFolder(folderEntity);
                // Only when the folder insert returns a positive row id is the image linked to it;
                // otherwise no image row is inserted.
                if (playlistId > 0) {
                    imageEntity.setFolderId((int) playlistId);
                    // As in folderDialog, the id is reset to 0 before inserting, but the row id
                    // this insert returns is not stored back into the entity.
                    if (imageEntity.getId()>0)
                        imageEntity.setId(0);
                    RoomClientDB.getInstance(ShowImageActivity.this).getAppDatabase().getImageDao().insertImage(imageEntity);
                    Utils.snackBarWithAction(ShowImageActivity.this, (int) playlistId, playListName + " folder successfully created", "My Folder");

                } else {
                    Utils.showSnakeBar(ShowImageActivity.this, "Failed to create Folder");
                }
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

}
