/*
 * Drives PhotoCollageActivity in scrapbook mode (PHOTO_TYPE) and frame mode (FRAME_TYPE) with
 * native graphics, through its menu, its buttons and synthesised touches on the photoLayout page.
 * setUp puts a red and a blue image into the "Holidays" album of TestSupport's media store, so
 * addPhoto can pick them by index through the in-app gallery. save reads the written file back
 * from the ImageEntity passed to the next activity, so tests can check pixel colours. tearDown
 * resets the shared singletons so no database, queue or view model carries into the next test.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.vallerel.collage.editor.pip.camera.otherfunctions.multitouch.custom.PhotoView;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.PhotoCollageActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.SelectFrameFragment;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The scrapbook and the frame mode of PhotoCollageActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapbookTest {
    /**
     * Kept beyond setup so tests can save instance state from it or recreate the activity; open
     * and the recreation test assign it together with activity.
     */
    private ActivityController<PhotoCollageActivity> controller;
    private PhotoCollageActivity activity;

    /**
     * Both files share bucket 10 and one name, so the gallery shows a single album holding two
     * images; the tests treat index 0 as the red one.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.installMediaStore();
        TestSupport.addToMediaStore(TestSupport.imageFile("red.png", Color.RED), 10, "Holidays");
        TestSupport.addToMediaStore(TestSupport.imageFile("blue.png", Color.BLUE), 10, "Holidays");
    }

    @After
    public void tearDown() throws Exception {
        // This also empties the media store rows, so each setUp starts from an empty store and the
        // row ids restart at 1.
        TestSupport.resetSingletons();
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper for 600
     * ms then runs delayed work posted during start-up before any test touches the views. The
     * "name" extra is the title that the tests later read from the action bar.
     */
    private void open(int methodType) {
        controller = Robolectric.buildActivity(PhotoCollageActivity.class,
                new Intent().putExtra(PhotoCollageActivity.EXTRA_CREATED_METHOD_TYPE, methodType).putExtra("name", "Scrapbook")).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * The menu item opens the gallery, and settle gives it time to appear before pickInGallery
     * waits for the album list to fill.
     */
    private void addPhoto(int image) {
        shadowOf(activity).clickMenuItem(R.id.action_add_photo);
        settle();
        TestSupport.pickInGallery(activity, "Holidays", image);
    }

    private ViewGroup page() {
        return activity.findViewById(R.id.photoLayout);
    }

    /**
     * Children are in drawing order, so the photo added last has the highest index and lies over
     * the others.
     */
    private PhotoView photo(int index) {
        return (PhotoView) page().getChildAt(index);
    }

    /** Saves through the menu; returns the saved image's file. */
    private File save() {
        // Saving finishes off the main thread, so waitFor polls for the started activity. The
        // one-element array carries the polled value out of the lambda, which cannot assign a
        // local variable.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return new File(((ImageEntity) started[0].intent.getSerializableExtra("imageEntity")).getImagePath());
    }

    /** A finger put on the photo and moved across the page. */
    private void drag(PhotoView view, float dx, float dy) {
        // The finger starts at the photo's centre in page coordinates: layout position plus
        // translation plus half the size. Events go to the page rather than the photo, so the
        // page's own dispatch has to find the photo under the finger. With dx = 100 the moves land
        // at +50 and then +100, 20 ms apart, and the finger lifts at the end point.
        long now = SystemClock.uptimeMillis();
        float x = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f;
        float y = view.getTop() + view.getTranslationY() + view.getHeight() / 2f;
        page().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        page().dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        page().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void photosAreAddedMovedSelectedAndDeleted() {
        open(PhotoCollageActivity.PHOTO_TYPE);
        addPhoto(0);
        addPhoto(1);
        assertEquals(2, page().getChildCount());
        assertEquals("Scrapbook", activity.getSupportActionBar().getTitle().toString());

        // The newest photo lies on top, where the finger lands.
        PhotoView top = photo(1);
        PhotoView under = photo(0);
        float x = top.getTranslationX();
        float y = top.getTranslationY();
        // A one-finger drag must move the photo by exactly the finger's offset, within one pixel.
        drag(top, 100, 50);
        assertEquals(x + 100, top.getTranslationX(), 1);
        assertEquals(y + 50, top.getTranslationY(), 1);

        // With no photo selected, delete removes nothing; clicking the top photo selects it, so
        // the second delete removes only that one and leaves the very same under instance.
        activity.findViewById(R.id.deleteView).performClick();
        assertEquals(2, page().getChildCount());
        top.performClick();
        activity.findViewById(R.id.deleteView).performClick();
        assertEquals(1, page().getChildCount());
        assertTrue(page().getChildAt(0) == under);
    }

    @Test
    public void twoFingersScaleAndTurnPhoto() {
        open(PhotoCollageActivity.PHOTO_TYPE);
        addPhoto(0);
        PhotoView photo = photo(0);
        float cx = photo.getLeft() + photo.getTranslationX() + photo.getWidth() / 2f;
        float cy = photo.getTop() + photo.getTranslationY() + photo.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The ids 0 and 1 keep the two-finger events consistent with the first down event, whose
        // single pointer has id 0.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[0].id = 0;
        fingers[1].id = 1;
        // Finger 0 goes down 20 pixels left of centre. The next event adds finger 1 at 20 pixels
        // right of centre, with its index 1 shifted into the action's pointer-index bits, as
        // ACTION_POINTER_DOWN requires.
        page().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx - 20, cy, 0));
        // The fingers spread from 40 to 80 apart and turn a quarter round.
        page().dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                fingers, cx - 20, cy, cx + 20, cy));
        // The distance between the fingers goes from 40 to 80, giving a scale of 2. Their
        // connecting line goes from horizontal, atan2(0, 40) = 0°, to vertical, atan2(80, 0) =
        // 90°.
        page().dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_MOVE, fingers, cx, cy - 40, cx, cy + 40));

        assertEquals(2f, photo.getScaleX(), 0.05f);
        assertEquals(90f, photo.getRotation(), 1f);
    }

    /**
     * Builds a two-pointer event with meta state, buttons, device, edge flags, source and flags
     * all 0, and x and y precision 1. Every call stamps the same event time, down + 20, so the
     * sequence depends only on dispatch order.
     */
    private static MotionEvent twoFingers(long down, int action, MotionEvent.PointerProperties[] fingers,
                                          float x0, float y0, float x1, float y1) {
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        return MotionEvent.obtain(down, down + 20, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void borderAndGuideToggle() {
        open(PhotoCollageActivity.PHOTO_TYPE);
        addPhoto(0);
        // Each click of borderView toggles the photo's padding. The guide check compares
        // visibility only before and after the click, so it holds whichever state the guide starts
        // in.
        activity.findViewById(R.id.borderView).performClick();
        assertTrue(photo(0).getPaddingLeft() > 0);
        activity.findViewById(R.id.borderView).performClick();
        assertEquals(0, photo(0).getPaddingLeft());

        int guide = activity.findViewById(R.id.guideView).getVisibility();
        activity.findViewById(R.id.infoView).performClick();
        assertTrue(activity.findViewById(R.id.guideView).getVisibility() != guide);
    }

    @Test
    public void savingDrawsPhotosOnChosenColourAndTellsHost() {
        open(PhotoCollageActivity.PHOTO_TYPE);
        addPhoto(0);
        PhotoView red = photo(0);
        // The sample point is the red photo's centre, counted from its translation and half its
        // size.
        int photoX = (int) (red.getTranslationX() + red.getWidth() / 2f);
        int photoY = (int) (red.getTranslationY() + red.getHeight() / 2f);

        File saved = save();

        assertTrue(TestSupport.near(Color.RED, TestSupport.colorAt(saved, photoX, photoY)));
        int background = activity.getSelectedColor();
        // The background is sampled two pixels in from the page's bottom-right corner, away from
        // the photo, and compared with the colour the activity reports as selected.
        assertTrue(TestSupport.near(background, TestSupport.colorAt(saved, page().getWidth() - 2, page().getHeight() - 2)));
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // A Bundle is a snapshot, so the state is saved again on every poll until
        // mClickedShareButton shows that the save went on to sharing.
        waitFor(() -> {
            controller.saveInstanceState(state);
            return state.getBoolean("mClickedShareButton");
        });
    }

    @Test
    public void screenRecreatedAtOnceKeepsItsPage() {
        // The activity is recreated right after setup, with no "name" extra and before any idling;
        // the page must still be found afterwards.
        controller = Robolectric.buildActivity(PhotoCollageActivity.class,
                new Intent().putExtra(PhotoCollageActivity.EXTRA_CREATED_METHOD_TYPE, PhotoCollageActivity.PHOTO_TYPE)).setup();
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(page() != null);
    }

    @Test
    public void frameModeFramesPickedPhotoAndSavesIt() {
        open(PhotoCollageActivity.FRAME_TYPE);
        // Frame mode starts on SelectFrameFragment in frame_container, before any photo is picked.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof SelectFrameFragment);

        activity.findViewById(R.id.frame3).performClick();
        settle();
        TestSupport.pickInGallery(activity, "Holidays", 0);
        // The frame screen with containerLayout appears only after the picked image is handled, so
        // the test waits for it.
        waitFor(() -> activity.findViewById(R.id.containerLayout) != null);
        ViewGroup frame = activity.findViewById(R.id.containerLayout);
        settle();
        assertEquals("Scrapbook", activity.getSupportActionBar().getTitle().toString());
        // The photo is dragged right by half the frame's width; the red sample at three quarters
        // of the width relies on this move.
        drag(photo(0), frame.getWidth() / 2f, 0);

        File saved = save();

        assertTrue(TestSupport.near(Color.RED, TestSupport.colorAt(saved, frame.getWidth() * 3 / 4, frame.getHeight() / 2)));
        // where the photo was dragged from, the screen's colour
        assertTrue(TestSupport.near(activity.getSelectedColor(), TestSupport.colorAt(saved, frame.getWidth() / 4, frame.getHeight() / 2)));
        // A point two pixels in from the left edge, at half height, must match this fixed colour.
        assertTrue(TestSupport.near(Color.rgb(142, 36, 170), TestSupport.colorAt(saved, 2, frame.getHeight() / 2)));
        // Frame mode confirms with a toast rather than the share flag, so the test waits for that
        // text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Shared image frame: "));
    }

    @Test
    public void backAtTheRootAsksBeforeLeaving() {
        open(PhotoCollageActivity.PHOTO_TYPE);
        // At the root, back asks with the msg_save_image message. The negative button keeps the
        // activity open; the neutral one finishes it with RESULT_CANCELED.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.msg_save_image),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(!activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
