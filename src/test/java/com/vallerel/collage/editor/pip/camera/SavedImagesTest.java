/*
 * Exercises saving an image and the My Files screens against the app database, with Robolectric's
 * native graphics. Saving must write a file, add a row under folder 0, and start ShowImageActivity
 * for result. The Recent tab lists saved images newest first and deletes several at once. The
 * Folder tab creates, renames and deletes folders, and FolderImagesActivity deletes a folder's
 * images. ShowImageActivity adds an image to folders, creates a folder, shares, goes home and
 * deletes. Helpers seed rows through the DAOs inside db(...), open MyFilesActivity on a chosen
 * pager page, wait until a RecyclerView has laid out an expected number of rows, and press a
 * button on the latest dialog. A media store is installed before each test and the shared
 * singletons are reset after it.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.app;
import static com.vallerel.collage.editor.pip.camera.TestSupport.db;
import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.myfiles.FolderImagesActivity;
import com.vallerel.collage.editor.pip.camera.myfiles.MyFilesActivity;
import com.vallerel.collage.editor.pip.camera.myfiles.ShowImageActivity;
import com.vallerel.collage.editor.pip.camera.myfiles.viewmodel.RecentViewModel;
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;
import com.vallerel.collage.editor.pip.camera.utils.SaveImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import kotlin.Unit;

/** Saving, the Recent and Folder tabs, a folder's images and the image screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {
    /**
     * The plain activity hSaveImage is given. save() reads the image back from the intent it
     * starts for result.
     */
    private Activity host;
    /**
     * Counts saves within one test so each file gets its own name: saved_1.jpg, saved_2.jpg and so
     * on.
     */
    private int saved;

    @Before
    public void setUp() {
        TestSupport.installMediaStore();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    /** Saves a picture as the editors do; returns the image ShowImageActivity is opened with. */
    private ImageEntity save(int color) {
        // The bitmap is 60 by 40. The callback ignores the path, because the started intent
        // already carries the ImageEntity.
        SaveImage.Companion.hSaveImage(host, "saved_" + (++saved) + ".jpg", TestSupport.bitmap(color, 60, 40), path -> Unit.INSTANCE);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls until an activity for result has been started. The intent is kept in a one-element
        // array because the lambda cannot assign a local variable.
        waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        assertEquals(101, started[0].requestCode);
        assertEquals(ShowImageActivity.class.getName(), started[0].intent.getComponent().getClassName());
        return (ImageEntity) started[0].intent.getSerializableExtra("imageEntity");
    }

    /**
     * Folder id 0 holds the row every saved image gets. Putting an image in a folder adds a second
     * row under that folder's id.
     */
    private static List<ImageEntity> images(int folderId) {
        return db(pipDB -> pipDB.getHImageDao().hGetImagesByFolderId(folderId));
    }

    private static List<FolderEntity> folders() {
        return db(pipDB -> pipDB.getHFolderDao().hGetAllFolders());
    }

    private static FolderEntity folder(String name) {
        FolderEntity folder = new FolderEntity();
        folder.setFolderName(name);
        // The insert returns the new row id as a long. It is narrowed to int and set on the entity
        // so later lookups and updates use it.
        folder.setId((int) (long) db(pipDB -> pipDB.getHFolderDao().hInsertFolder(folder)));
        return folder;
    }

    /** Adds a saved image to a folder, as the image screen does. */
    private static void putInFolder(ImageEntity image, FolderEntity folder) {
        // The id is cleared so the insert adds a folder row alongside the image's folder-0 row, as
        // recentListsSavedImagesNewestFirst relies on.
        image.setId(0);
        image.setFolderId(folder.getId());
        db(pipDB -> pipDB.getHImageDao().hInsetImage(image));
    }

    private static MyFilesActivity myFiles(int tab) {
        MyFilesActivity activity = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        settle();
        // Switching without smooth scrolling changes pages at once, and settling on both sides
        // lets the page's fragment be created and its data arrive.
        activity.hActivityMyFilesBinding.viewpager.setCurrentItem(tab, false);
        settle();
        return activity;
    }

    private static View tabView(MyFilesActivity activity, int tab) {
        // Pages are found by the tag "f" plus the page index, the form ViewPager2's fragment
        // adapter uses for default item ids.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return fragment.requireView();
    }

    private static RecyclerView list(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Waits until both the adapter count and the laid-out children match, so item() finds a
        // view at every position. With a count of 0 this waits for an emptied list.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private static View item(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, which list() guards against by waiting
        // first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void clickAction(Activity activity, int id) {
        // Searching the whole decor view also reaches action views outside the content layout,
        // such as the trash action.
        activity.getWindow().getDecorView().findViewById(id).performClick();
        settle();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    @Test
    public void savingRecordsImageAndOpensIt() {
        ImageEntity image = save(Color.RED);

        assertTrue(new File(image.getImagePath()).exists());
        // The pixel at (30, 20) is the centre of the 60 by 40 bitmap. It is compared with near
        // rather than equality because JPEG is lossy.
        assertTrue(TestSupport.near(Color.RED, TestSupport.colorAt(new File(image.getImagePath()), 30, 20)));
        // Saving alone adds exactly one row, under folder 0, whose name is the file's name.
        List<ImageEntity> rows = images(0);
        assertEquals(1, rows.size());
        assertEquals(image.getImagePath(), rows.get(0).getImagePath());
        assertEquals(new File(image.getImagePath()).getName(), rows.get(0).getImageName());
    }

    @Test
    public void recentListsSavedImagesNewestFirst() {
        ImageEntity older = save(Color.RED);
        ImageEntity newer = save(Color.BLUE);
        // An image in a folder has a second row, and is still listed once.
        ImageEntity inFolder = save(Color.GREEN);
        putInFolder(inFolder, folder("Trips"));
        // The green image was saved last, so it is still the newest even though it also has a
        // folder row.
        ImageEntity newest = inFolder;
        MyFilesActivity activity = myFiles(0);
        RecyclerView recent = list(tabView(activity, 0), R.id.myFileRecyclerview, 3);
        assertEquals(View.GONE, tabView(activity, 0).findViewById(R.id.tv_no_recent_img).getVisibility());

        // Positions 0, 1 and 2 must open the newest, newer and older images, in that order.
        ImageEntity[] expected = {newest, newer, older};
        for (int position = 0; position < expected.length; position++) {
            // Robolectric records an activity-result launch twice.
            shadowOf(app()).clearNextStartedActivities();
            item(recent, position).performClick();
            Intent shown = TestSupport.startedActivity();
            assertEquals(expected[position].getImagePath(),
                    ((ImageEntity) shown.getSerializableExtra("imageEntity")).getImagePath());
        }
    }

    @Test
    public void recentWithoutImagesShowsEmptyText() {
        MyFilesActivity activity = myFiles(0);
        View recent = tabView(activity, 0);
        waitFor(() -> recent.findViewById(R.id.tv_no_recent_img).getVisibility() == View.VISIBLE);
    }

    @Test
    public void recentReloadLeavesShownListUntilHandedOver() throws Exception {
        save(Color.RED);
        ImageEntity gone = save(Color.BLUE);
        MyFilesActivity activity = myFiles(0);
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView recent = list(tab.requireView(), R.id.myFileRecyclerview, 2);
        // Deleting the row straight through the DAO changes the database without the screen being
        // told.
        db(pipDB -> {
            pipDB.getHImageDao().hDeleteImageByPath(gone.getImagePath());
            return null;
        });

        // The reload runs in the background while the main thread stands still.
        new ViewModelProvider(tab).get(RecentViewModel.class).hGetStoredImages();
        // Half a second gives the background reload time to finish. The adapter must still hold
        // two items, because the new list has not yet been handed to it on the main thread.
        Thread.sleep(500);
        assertEquals(2, recent.getAdapter().getItemCount());
        // Once waiting lets the handover run, the list drops to the single remaining image.
        list(tab.requireView(), R.id.myFileRecyclerview, 1);
    }

    @Test
    public void multiSelectDeleteRemovesFilesAndRows() {
        File first = new File(save(Color.RED).getImagePath());
        ImageEntity green = save(Color.GREEN);
        File second = new File(green.getImagePath());
        FolderEntity trips = folder("Trips");
        putInFolder(green, trips);
        save(Color.BLUE);
        MyFilesActivity activity = myFiles(0);
        RecyclerView recent = list(tabView(activity, 0), R.id.myFileRecyclerview, 3);

        // Rows are newest first (blue, green, red), so the long press selects green and the tap
        // adds red. Blue is the image that survives.
        item(recent, 1).performLongClick();
        item(recent, 2).performClick();
        clickAction(activity, R.id.action_trash);
        answer(AlertDialog.BUTTON_POSITIVE);

        // Green's deletion must remove both its folder-0 row and its Trips row, leaving only
        // blue's row under folder 0.
        waitFor(() -> "Files deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(1, images(0).size());
        assertTrue(images(trips.getId()).isEmpty());
        list(tabView(activity, 0), R.id.myFileRecyclerview, 1);
    }

    @Test
    public void creatingFolderRefusesEmptyAndDuplicateNames() {
        MyFilesActivity activity = myFiles(1);
        RecyclerView folderList = tabView(activity, 1).findViewById(R.id.rv_recent);

        // The first tap on create comes with an empty name field and must add no folder.
        shadowOf(activity).clickMenuItem(R.id.action_create_folder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btncreate).performClick();
        settle();
        assertTrue(folders().isEmpty());

        ((EditText) dialog.findViewById(R.id.et_playlist_name)).setText("Trips ");
        // The trailing space is trimmed, so the folder is stored as "Trips", and the dialog closes
        // on success.
        dialog.findViewById(R.id.btncreate).performClick();
        waitFor(() -> "Folder Successfully Created".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Trips", folders().get(0).getFolderName());
        list(tabView(activity, 1), R.id.rv_recent, 1);
        assertFalse(dialog.isShowing());

        shadowOf(activity).clickMenuItem(R.id.action_create_folder);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_playlist_name)).setText("Trips");
        // The same name again is refused with a toast, leaving one folder in the database and one
        // row in the list.
        dialog.findViewById(R.id.btncreate).performClick();
        waitFor(() -> "Folder already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, folders().size());
        assertEquals(1, folderList.getAdapter().getItemCount());
    }

    @Test
    public void holdingFolderRowsSelectsSeveralToDelete() {
        folder("Trips");
        folder("Family");
        MyFilesActivity activity = myFiles(1);
        RecyclerView folderList = list(tabView(activity, 1), R.id.rv_recent, 2);

        // a finger held on the first row, then lifted, and a tap on the second
        View row = item(folderList, 0).findViewById(R.id.lyt_parent);
        long now = SystemClock.uptimeMillis();
        // Down, then the looper advanced past ViewConfiguration's long-press timeout plus 200 ms,
        // then up. This lets the view's pending long-press callback fire while the finger is still
        // down.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        item(folderList, 1).findViewById(R.id.lyt_parent).performClick();
        clickAction(activity, R.id.action_trash);
        answer(AlertDialog.BUTTON_POSITIVE);

        // Both selected folders must be gone from the list and from the database.
        list(tabView(activity, 1), R.id.rv_recent, 0);
        assertTrue(folders().isEmpty());
    }

    @Test
    public void renamingFolderUpdatesItsRow() {
        folder("Trips");
        MyFilesActivity activity = myFiles(1);
        RecyclerView folderList = list(tabView(activity, 1), R.id.rv_recent, 1);

        // The option button's list offers rename at position 0 and delete at position 1, as this
        // test and the next one use them.
        item(folderList, 0).findViewById(R.id.optionBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_playlist_name)).setText("Holidays");
        rename.findViewById(R.id.btncreate).performClick();

        // Polls the database until the rename has been written.
        waitFor(() -> folders().get(0).getFolderName().equals("Holidays"));
    }

    @Test
    public void deletingFolderDeletesItsImages() {
        FolderEntity trips = folder("Trips");
        ImageEntity image = save(Color.RED);
        putInFolder(image, trips);
        MyFilesActivity activity = myFiles(1);
        RecyclerView folderList = list(tabView(activity, 1), R.id.rv_recent, 1);

        // Deleting through the option list must remove the folder, its image rows and the image
        // file itself.
        item(folderList, 0).findViewById(R.id.optionBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        list(tabView(activity, 1), R.id.rv_recent, 0);
        assertTrue(folders().isEmpty());
        assertTrue(images(trips.getId()).isEmpty());
        assertFalse(new File(image.getImagePath()).exists());
    }

    @Test
    public void addingImageToFoldersCountsItOnce() {
        FolderEntity trips = folder("Trips");
        FolderEntity family = folder("Family");
        ImageEntity image = save(Color.RED);
        ShowImageActivity screen = Robolectric.buildActivity(ShowImageActivity.class,
                new Intent().putExtra("imageEntity", image)).setup().get();

        // Both folders are ticked in two rounds. The second round must not add the image again, so
        // each folder ends with one image row, a count of one, and the image as its logo.
        for (int round = 0; round < 2; round++) {
            screen.findViewById(R.id.tv_folder).performClick();
            settle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            RecyclerView rows = dialog.findViewById(R.id.recycler_view_playlist);
            // Waits until the dialog's list shows both folders before ticking them.
            waitFor(() -> rows.getChildCount() == 2);
            rows.getChildAt(0).performClick();
            rows.getChildAt(1).performClick();
            answer(AlertDialog.BUTTON_POSITIVE);
            settle();
        }

        assertEquals(1, images(trips.getId()).size());
        assertEquals(1, images(family.getId()).size());
        for (FolderEntity folder : folders()) {
            assertEquals(1, folder.getNoOfImages());
            assertEquals(image.getImagePath(), folder.getFolderLogo());
        }
        assertEquals("Image successfully added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderTickedBeforeScrollingGetsTheImage() {
        // Twenty folders make the dialog list long enough that scrolling to position 19 and back
        // can rebind row 0. The tick made before scrolling must still count.
        FolderEntity first = folder("Folder 0");
        for (int i = 1; i < 20; i++) folder("Folder " + i);
        ImageEntity image = save(Color.RED);
        ShowImageActivity screen = Robolectric.buildActivity(ShowImageActivity.class,
                new Intent().putExtra("imageEntity", image)).setup().get();
        screen.findViewById(R.id.tv_folder).performClick();
        settle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_playlist);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        rows.scrollToPosition(19);
        settle();
        rows.scrollToPosition(0);
        settle();
        answer(AlertDialog.BUTTON_POSITIVE);
        settle();

        assertEquals(1, images(first.getId()).size());
    }

    @Test
    public void imageScreenCreatesFolderUnderTrimmedName() {
        ShowImageActivity screen = Robolectric.buildActivity(ShowImageActivity.class,
                new Intent().putExtra("imageEntity", save(Color.RED))).setup().get();
        screen.findViewById(R.id.tv_folder).performClick();
        settle();
        // This opens a second dialog for the new folder name, whose input is trimmed just as on
        // the Folder tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_create_playlist).performClick();
        settle();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_playlist_name)).setText("Trips ");
        create.findViewById(R.id.btncreate).performClick();
        settle();

        assertEquals("Trips", folders().get(0).getFolderName());
    }

    @Test
    public void deletingInFolderLowersCountAndClearsLogo() {
        FolderEntity trips = folder("Trips");
        ImageEntity image = save(Color.RED);
        putInFolder(image, trips);
        // The count and logo are set by hand, since putInFolder only inserts the image row.
        trips.setNoOfImages(1);
        trips.setFolderLogo(image.getImagePath());
        db(pipDB -> {
            pipDB.getHFolderDao().hUpdateFolder(trips);
            return null;
        });
        FolderImagesActivity activity = Robolectric.buildActivity(FolderImagesActivity.class,
                new Intent().putExtra("model", trips)).setup().get();
        RecyclerView grid = list(activity.getWindow().getDecorView(), R.id.rv_recent, 1);

        item(grid, 0).performLongClick();
        clickAction(activity, R.id.action_trash);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Deleting the folder's only image must bring its count to 0 and its logo to an empty
        // string.
        waitFor(() -> folders().get(0).getNoOfImages() == 0 && folders().get(0).getFolderLogo().isEmpty());
        assertTrue(images(trips.getId()).isEmpty());
    }

    @Test
    public void imageScreenDeletesSharesAndGoesHome() throws Exception {
        ImageEntity image = save(Color.RED);
        ShowImageActivity screen = Robolectric.buildActivity(ShowImageActivity.class,
                new Intent().putExtra("imageEntity", image)).setup().get();

        // Share starts a chooser whose wrapped intent carries a content Uri under the app's
        // provider authority. Opening a stream from it checks the provider serves the file.
        screen.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.vallerel.collage.editor.pip.camera.provider", stream.getAuthority());
        try (java.io.InputStream shared = app().getContentResolver().openInputStream(stream)) {
            assertNotNull(shared);
        }

        // Home sets RESULT_OK with fromhome true, for the activity that started this screen for
        // result.
        shadowOf(screen).clickMenuItem(R.id.action_home);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("fromhome", false));

        // A fresh screen is built to check delete separately from the share and home checks.
        ShowImageActivity again = Robolectric.buildActivity(ShowImageActivity.class,
                new Intent().putExtra("imageEntity", image)).setup().get();
        again.findViewById(R.id.btnDelete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Confirming delete must remove the folder-0 row and the file, then finish the screen.
        waitFor(() -> images(0).isEmpty());
        assertFalse(new File(image.getImagePath()).exists());
        assertTrue(again.isFinishing());
    }
}
