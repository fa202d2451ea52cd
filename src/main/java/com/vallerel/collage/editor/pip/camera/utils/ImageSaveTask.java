/*
 * Saves a bitmap as a JPEG in an InstaPIP folder under the public Pictures directory on a
 * background thread, then asks the media scanner to index it. When the scan returns a URI and a
 * listener was given, the scan callback stores the file's name and path through the Room DAO and
 * starts ShowImageActivity for result. It then posts an interstitial and the listener callback to
 * the Handler made in the constructor. An IOException instead posts a null path to the listener.
 */
package com.vallerel.collage.editor.pip.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.vallerel.collage.editor.pip.camera.ShowImageActivity;
import com.vallerel.collage.editor.pip.camera.room.database.RoomClientDB;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaveTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private String imageName;
    private final OnPictureSavedListener listener;
    private Context context;

    /**
     * Tied to the looper of the thread that builds the task, so posted work runs there rather than
     * on the background or scanner thread.
     */
    private final Handler handler;

    public ImageSaveTask(Context context, Bitmap bitmap, String imageName,
                         OnPictureSavedListener listener) {
        this.listener = listener;
        this.context = context;
        this.bitmap = bitmap;
        this.imageName = imageName;
        handler = new Handler();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        saveImage();
        return null;
    }

    private void saveImage() {

        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(file, "InstaPIP/" + imageName);
        try {
            // If the folder can't be made, the FileOutputStream below throws
            // FileNotFoundException, an IOException, and control goes to the catch.
            imageFile.getParentFile().mkdirs();

            OutputStream outputStream = new FileOutputStream(imageFile);
            // Quality 80 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            // Closed before the scan, so the whole file is written when the scanner reads it.
            outputStream.close();

            MediaScannerConnection.scanFile(context,
                    new String[]{imageFile.toString()}, null,
                    (path, uri) -> {
                        // A null uri means the scanner did not index the file, so nothing is
                        // stored or shown.
                        if (listener != null && uri != null) {
                            // Example: a path ending in InstaPIP/pic.jpg splits on '/' and its
                            // last piece, pic.jpg, becomes the stored name.
                            String splitImagePaths[] = path.split("/");
                            ImageEntity imageEntity = new ImageEntity();
                            imageEntity.setImageName(splitImagePaths[splitImagePaths.length - 1]);
                            imageEntity.setImagePath(path);
                            RoomClientDB.getInstance(context).getAppDatabase().getHImageDao().hInsetImage(imageEntity);

                            // The row is inserted before the activity starts, and the same entity
                            // travels in the intent under "imageEntity".
                            Intent intent = new Intent(context, ShowImageActivity.class);
                            intent.putExtra("imageEntity", imageEntity);
                            intent.putExtra("saveimg", "Image Saved Successfully");
                            intent.putExtra("flag",true);
                            ((Activity) context).startActivityForResult(intent, 101);
                            // The scan callback may run off the main thread, so the ad and the
                            // listener call are posted to the Handler.
                            handler.post(()->{
                                MyApplication.showInterstitial((AppCompatActivity) context);
                                listener.onPictureSaved(uri.toString());
                            });

                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            // As on success, a task built without a listener reports nothing.
            handler.post(() -> {
                if (listener != null) listener.onPictureSaved(null);
            });
        }
    }

    public interface OnPictureSavedListener {
        void onPictureSaved(String savedImagePath);
    }
}
