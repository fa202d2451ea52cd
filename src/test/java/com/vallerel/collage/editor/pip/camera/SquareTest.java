/*
 * Opens SquareActivity after setting a 40 by 20 red bitmap and the colour blue on BaseApplication,
 * then checks through the PhotoEditorView what the editor shows and does. The photo must be padded
 * into a square on that colour; a brush stroke must undo and redo; a filter must list and apply;
 * saving must open the result; and the camera and the gallery must replace the photo. Tools are
 * chosen by clicking items of rvConstraintTools by position, and txtCurrentTool confirms the
 * choice. Answers from the camera, the picker and the shown image are fed back with receiveResult.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.app;
import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.myfiles.ShowImageActivity;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** The Square editor: the photo in a square, brush with undo and redo, filters, saving, new photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareTest {
    private SquareActivity activity;
    private PhotoEditorView editor;

    @Before
    public void setUp() {
        TestSupport.installMediaStore();
        BaseApplication application = (BaseApplication) app();
        // The image and the colour go onto the application before the activity is built. The
        // "path" extra names no real file, so the red photo the tests see comes from the
        // application image.
        application.setImage(TestSupport.bitmap(Color.RED, 40, 20));
        application.setColor(Color.BLUE);
        activity = Robolectric.buildActivity(SquareActivity.class, new Intent().putExtra("path", "/nowhere.png")).setup().get();
        editor = activity.findViewById(R.id.photoEditorView);
        settle();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * The source drawable's bitmap is the working photo alone, without brush strokes drawn over
     * it.
     */
    private Bitmap photo() {
        return ((BitmapDrawable) editor.getSource().getDrawable()).getBitmap();
    }

    /** What the editor shows. */
    private Bitmap screen() {
        // Drawing the whole editor into a bitmap includes the brush layer, so strokes and their
        // undo show in its pixels.
        Bitmap shown = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(shown));
        return shown;
    }

    /**
     * Positions are those of the tool list: the tests treat 0 as Brush and 2 as the filter tool.
     * settle lets the tool's change take effect.
     */
    private void tool(int position) {
        RecyclerView tools = activity.findViewById(R.id.rvConstraintTools);
        tools.getLayoutManager().findViewByPosition(position).performClick();
        settle();
    }

    private String currentTool() {
        return ((TextView) activity.findViewById(R.id.txtCurrentTool)).getText().toString();
    }

    @Test
    public void photoIsFittedInSquareOnTheAppsColour() {
        // A 40 by 20 photo in a 40 by 40 square leaves 10 rows of colour above and below it: rows
        // 10 to 29 are red, so y = 20 is red while y = 2 and y = 37 are blue. The editor view
        // itself is square too.
        Bitmap square = photo();
        assertEquals(40, square.getWidth());
        assertEquals(40, square.getHeight());
        assertEquals(Color.RED, square.getPixel(20, 20));
        assertEquals(Color.BLUE, square.getPixel(20, 2));
        assertEquals(Color.BLUE, square.getPixel(20, 37));
        assertEquals(editor.getWidth(), editor.getHeight());
    }

    @Test
    public void brushStrokeUndoesAndRedoes() {
        tool(0);
        assertEquals("Brush", currentTool());
        // The stroke crosses mid-height from x = 10 to width - 10 in steps of 10. Each move's
        // event time is now + x, so times keep rising, and the probe at the centre lies on the
        // stroke.
        int y = editor.getHeight() / 2;
        int before = screen().getPixel(editor.getWidth() / 2, y);
        long now = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 20; x < editor.getWidth() - 10; x += 10) {
            editor.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, editor.getWidth() - 10, y, 0));
        int stroke = screen().getPixel(editor.getWidth() / 2, y);
        assertNotEquals(before, stroke);

        // Undo must give back the exact pixel from before the stroke, and redo the stroke's pixel.
        activity.findViewById(R.id.imgUndo).performClick();
        assertEquals(before, screen().getPixel(editor.getWidth() / 2, y));
        activity.findViewById(R.id.imgRedo).performClick();
        assertEquals(stroke, screen().getPixel(editor.getWidth() / 2, y));
    }

    @Test
    public void filterToolListsFiltersAndAppliesTappedOne() {
        RecyclerView filters = activity.findViewById(R.id.rvFilterView);
        // The filter list stays hidden until tool 2 is chosen. The filter is found by its
        // txtFilterName text, tapping it shows its name as the current tool, and choosing the
        // brush hides the list again.
        assertEquals(View.GONE, filters.getVisibility());
        tool(2);
        settle();
        assertEquals(View.VISIBLE, filters.getVisibility());
        View blackWhite = null;
        for (int i = 0; i < filters.getChildCount(); i++) {
            TextView name = filters.getChildAt(i).findViewById(R.id.txtFilterName);
            if (name.getText().toString().equals("BLACK_WHITE")) blackWhite = filters.getChildAt(i);
        }
        blackWhite.performClick();
        assertEquals("BLACK_WHITE", currentTool());
        tool(0);
        assertEquals(View.GONE, filters.getVisibility());
    }

    @Test
    public void savingRecordsSquareImageAndOpensIt() {
        activity.findViewById(R.id.imgSave).performClick();
        ShadowActivity.IntentForResult[] shown = new ShadowActivity.IntentForResult[1];
        // Saving runs off the main thread, so the test polls until ShowImageActivity is started
        // for a result.
        waitFor(() -> (shown[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);

        assertEquals(ShowImageActivity.class.getName(), shown[0].intent.getComponent().getClassName());
        File saved = new File(((ImageEntity) shown[0].intent.getSerializableExtra("imageEntity")).getImagePath());
        Bitmap image = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(image.getWidth(), image.getHeight());

        // An OK result from the shown image must finish the editor.
        shadowOf(activity).receiveResult(shown[0].intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraOrGalleryPhotoReplacesThePhoto() throws Exception {
        // The camera permission is granted first, so the click goes straight to image capture. The
        // 30 by 30 green bitmap returned in "data" is already square and keeps its width of 30.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.imgCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", TestSupport.bitmap(Color.GREEN, 30, 30)));
        assertEquals(30, photo().getWidth());
        assertEquals(Color.GREEN, photo().getPixel(15, 15));

        activity.findViewById(R.id.imgGallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The 40 by 30 yellow file is padded to 40 by 40 with rows 5 to 34 yellow, so (20, 20) is
        // yellow.
        Uri picked = Uri.fromFile(TestSupport.imageFile("yellow.png", Color.YELLOW));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(40, photo().getWidth());
        assertEquals(Color.YELLOW, photo().getPixel(20, 20));
    }

    @Test
    public void cameraAsksForPermissionFirst() {
        // Without the grant, the click starts the permission request, which Robolectric records as
        // an activity started for a result with the REQUEST_PERMISSIONS action.
        activity.findViewById(R.id.imgCamera).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.intent.getAction());
    }
}
