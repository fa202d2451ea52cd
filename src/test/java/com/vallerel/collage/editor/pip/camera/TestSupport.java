package com.vallerel.collage.editor.pip.camera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.vallerel.collage.editor.pip.camera.room.database.PipDB;
import com.vallerel.collage.editor.pip.camera.utils.forceupdate.AppUpdationHandling;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for the app's background work, a MediaStore, test images. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, letting background threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and background work run for a while, for checking that nothing happens. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The next activity the app started, waiting for it. */
    public static Intent startedActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A finger's tap at the middle of the view, as its parent delivers it. */
    public static void tap(android.view.ViewGroup parent, android.view.View view) {
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * In the in-app gallery that a BaseFragmentActivity shows, opens the album with that name and
     * taps its image at that place.
     */
    public static void pickInGallery(androidx.fragment.app.FragmentActivity host, String album, int image) {
        android.widget.ListView albums = (android.widget.ListView) host.findViewById(R.id.listView);
        waitFor(() -> albums.getAdapter() != null && albums.getChildCount() == albums.getAdapter().getCount());
        for (int i = 0; i < albums.getChildCount(); i++) {
            android.widget.TextView name = albums.getChildAt(i).findViewById(R.id.albumName);
            if (name.getText().toString().equals(album)) albums.getChildAt(i).performClick();
        }
        waitFor(() -> host.findViewById(R.id.gridView) != null);
        android.widget.GridView grid = host.findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() > image);
        grid.performItemClick(grid.getChildAt(image), image, image);
        settle();
    }

    public static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Clears the singletons that outlive Robolectric's application from one test to the next, so
     * each test gets its own database, request queue, billing client and view models.
     */
    public static void resetSingletons() throws Exception {
        Field db = PipDB.class.getDeclaredField("mInstance");
        db.setAccessible(true);
        PipDB pipDB = (PipDB) db.get(null);
        if (pipDB != null) pipDB.close();
        db.set(null, null);
        Object volley = clear("com.vallerel.collage.editor.pip.camera.utils.forceupdate.VolleySingleton", "instance");
        if (volley != null) {
            Field queue = volley.getClass().getDeclaredField("requestQueue");
            queue.setAccessible(true);
            ((com.android.volley.RequestQueue) queue.get(volley)).stop();
        }
        AppUpdationHandling.appUpdationHandling = null;
        clear("com.vallerel.collage.editor.pip.camera.billing.BillingClientLifecycle", "hInstance");
        Object editorDb = clear("com.vallerel.collage.editor.pip.camera.library.photo_editor.database.DatabaseManager", "instance");
        if (editorDb != null) {
            Field database = editorDb.getClass().getDeclaredField("mDatabase");
            database.setAccessible(true);
            android.database.sqlite.SQLiteDatabase open = (android.database.sqlite.SQLiteDatabase) database.get(editorDb);
            if (open != null) open.close();
        }
        // lifecycle keeps the first Application it is given for every later AndroidViewModel.
        clear("androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance");
        FakeMediaStore.ROWS.clear();
    }

    private static Object clear(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    /** Runs a query on the app's database, off the main thread as Room requires. */
    public static <T> T db(java.util.function.Function<PipDB, T> query) {
        java.util.concurrent.FutureTask<T> task =
                new java.util.concurrent.FutureTask<>(() -> query.apply(PipDB.Companion.hGetInstance(app())));
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A bitmap of one colour. */
    public static Bitmap bitmap(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        return bitmap;
    }

    /** A PNG of one colour in the Pictures folder. */
    public static File imageFile(String name, int color) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap(color, 40, 30).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static int colorAt(File image, int x, int y) {
        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(image.getPath());
        return bitmap.getPixel(x, y);
    }

    /** Whether two colours are alike, as a JPEG keeps them. */
    public static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    /**
     * Installs the device's image store, with no images, and makes the shared storage hold the
     * public folders, as a device's does.
     */
    public static void installMediaStore() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
    }

    /** Puts an image file in the image store under an album (bucket). */
    public static Uri addToMediaStore(File file, long bucketId, String bucketName) {
        FakeMediaStore.ROWS.add(new Object[]{(long) FakeMediaStore.ROWS.size() + 1, file.getPath(), bucketId, bucketName, 0L});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FakeMediaStore.ROWS.size());
    }

    /** The device's image store: rows of files, which insert creates in the Pictures folder. */
    public static class FakeMediaStore extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();
        private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
            for (Object[] row : ROWS) {
                if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals(String.valueOf(row[0]))) {
                    Object[] values = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(cursor.getColumnName(i))];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            folder.mkdirs();
            File file = new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return addToMediaStore(file, 1L, Environment.DIRECTORY_PICTURES);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            Object[] row = ROWS.get((int) ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(new File((String) row[1]), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
