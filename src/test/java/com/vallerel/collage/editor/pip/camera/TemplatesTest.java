/*
 * Checks the template screens. TemplateActivity and CollageTempleteActivity list templates and
 * open TemplateDetailActivity with extras for the photo count, the template index and the frame
 * flag. The detail screen fills FrameImageView places under templateLayout from the image picker,
 * keeps filled photos when another template is picked, and saves the filled template with its
 * frame for ShowImageActivity. Helpers find the places by walking the view tree, answer the picker
 * with a single-colour PNG, and turn a place's centre into templateLayout coordinates, so pixels
 * in the saved image can be checked. Each test starts with an empty media store and ends by
 * resetting singletons.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.myfiles.ShowImageActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateDetailActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.custom.FrameImageView;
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
import java.util.ArrayList;
import java.util.List;

/** PIP Camera and Collage: the template lists, filling a template, switching it, saving it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesTest {
    @Before
    public void setUp() {
        TestSupport.installMediaStore();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * Only the photo count and the frame flag are passed; no template index is given.
     */
    private static TemplateDetailActivity detail(int photoCount, boolean frameImage) {
        return Robolectric.buildActivity(TemplateDetailActivity.class, new Intent()
                .putExtra(TemplateDetailActivity.EXTRA_PHOTO_COUNT, photoCount)
                .putExtra(TemplateDetailActivity.EXTRA_FRAME_IMAGE, frameImage)).setup().get();
    }

    /** The template's photo places, in order. */
    private static List<FrameImageView> places(Activity activity) {
        // The walk visits a parent before its children and children in index order, so place
        // indices follow the layout's order, including places nested inside groups.
        List<FrameImageView> places = new ArrayList<>();
        collect(activity.findViewById(R.id.templateLayout), places);
        return places;
    }

    private static void collect(View view, List<FrameImageView> places) {
        if (view instanceof FrameImageView) places.add((FrameImageView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), places);
        }
    }

    /** Taps a place and answers the image picker with a picture of that colour. */
    private static void fill(Activity activity, FrameImageView place, int color) throws Exception {
        // The click must start a GET_CONTENT picker for a result. The file name carries the
        // colour's int, so each colour gets its own file; Color.RED, for example, gives
        // "photo-65536.png". settle lets the picked image load into the place.
        place.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri photo = Uri.fromFile(TestSupport.imageFile("photo" + color + ".png", color));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
    }

    /** The middle of a view, in the coordinates of one of its ancestors. */
    private static int[] middle(View view, View ancestor) {
        // The sum starts at half the view's size and adds the left and top of each view up the
        // parent chain, stopping before the ancestor. A place 100 wide at left 20 inside a group
        // at left 10 gives x = 50 + 20 + 10 = 80. Translation and scroll are not counted.
        int x = view.getWidth() / 2;
        int y = view.getHeight() / 2;
        for (View v = view; v != ancestor; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        return new int[]{x, y};
    }

    /**
     * settle first lets the RecyclerView lay out its items, so findViewByPosition finds the tapped
     * one. The method returns the intent that the tap started.
     */
    private static Intent tapTemplate(Activity list, int position) {
        RecyclerView templates = list.findViewById(R.id.recycler_view);
        settle();
        templates.getLayoutManager().findViewByPosition(position).findViewById(R.id.imageView).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void templateListsOpenTheTappedTemplate() {
        // The PIP list of method type 2 holds six templates. Tapping position 2 must open the
        // detail screen with three photos, template 2 and no frame, while the collage list's first
        // template gets four photos and the frame.
        TemplateActivity pip = Robolectric.buildActivity(TemplateActivity.class,
                new Intent().putExtra("methodType", 2).putExtra("name", "Select Frame")).setup().get();
        assertEquals(6, ((RecyclerView) pip.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Select Frame", pip.getSupportActionBar().getTitle().toString());
        Intent opened = tapTemplate(pip, 2);
        assertEquals(TemplateDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra(TemplateDetailActivity.EXTRA_PHOTO_COUNT, 0));
        assertEquals(2, opened.getIntExtra(TemplateDetailActivity.EXTRA_TEMPLATE, -1));
        assertFalse(opened.getBooleanExtra(TemplateDetailActivity.EXTRA_FRAME_IMAGE, true));

        CollageTempleteActivity collage = Robolectric.buildActivity(CollageTempleteActivity.class,
                new Intent().putExtra("frameImage", true).putExtra("name", "Select Frame")).setup().get();
        opened = tapTemplate(collage, 0);
        assertEquals(4, opened.getIntExtra(TemplateDetailActivity.EXTRA_PHOTO_COUNT, 0));
        assertTrue(opened.getBooleanExtra(TemplateDetailActivity.EXTRA_FRAME_IMAGE, false));
    }

    @Test
    public void pickedPhotoFillsOnlyTappedPlaceAndStaysWhenSwitching() throws Exception {
        TemplateDetailActivity activity = detail(4, false);
        List<FrameImageView> places = places(activity);
        assertEquals(4, places.size());

        // Only the tapped place, index 2, gets the picked photo; the other three stay empty.
        fill(activity, places.get(2), Color.RED);
        assertNotNull(places.get(2).getDrawable());
        assertNull(places.get(0).getDrawable());
        assertNull(places.get(1).getDrawable());
        assertNull(places.get(3).getDrawable());

        // For four photos, templateView offers two templates. Picking the second rebuilds the
        // places as new views, yet index 2 keeps its photo and index 0 stays empty.
        RecyclerView others = activity.findViewById(R.id.templateView);
        assertEquals(2, others.getAdapter().getItemCount());
        others.getLayoutManager().findViewByPosition(1).findViewById(R.id.imageView).performClick();
        settle();
        List<FrameImageView> switched = places(activity);
        assertEquals(4, switched.size());
        assertFalse(switched.get(2) == places.get(2));
        assertNotNull(switched.get(2).getDrawable());
        assertNull(switched.get(0).getDrawable());
    }

    @Test
    public void savingDrawsFilledTemplateWithItsFrame() throws Exception {
        TemplateDetailActivity activity = detail(3, true);
        List<FrameImageView> places = places(activity);
        fill(activity, places.get(0), Color.BLUE);
        View template = activity.findViewById(R.id.templateLayout);
        // Both centres are taken before saving: the filled place must show blue, and the empty
        // place EMPTY_COLOR.
        int[] filled = middle(places.get(0), template);
        int[] empty = middle(places.get(1), template);

        shadowOf(activity).clickMenuItem(R.id.action_save);
        ShadowActivity.IntentForResult[] shown = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (shown[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);

        assertEquals(ShowImageActivity.class.getName(), shown[0].intent.getComponent().getClassName());
        File saved = new File(((ImageEntity) shown[0].intent.getSerializableExtra("imageEntity")).getImagePath());
        assertTrue(TestSupport.near(Color.BLUE, TestSupport.colorAt(saved, filled[0], filled[1])));
        assertTrue(TestSupport.near(FrameImageView.EMPTY_COLOR, TestSupport.colorAt(saved, empty[0], empty[1])));
        // the first template with three places is green; its frame, a darker green, lies over the edge
        assertTrue(TestSupport.near(Color.rgb(33, 80, 35), TestSupport.colorAt(saved, 1, template.getHeight() / 2)));

        // An OK result from the shown image carrying "fromhome" must finish the detail screen.
        shadowOf(activity).receiveResult(shown[0].intent, Activity.RESULT_OK, new Intent().putExtra("fromhome", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedImageFillsFirstPlace() throws Exception {
        // These extras use literal keys rather than the class's constants: a one-place template
        // without a frame, filled at start from image_path.
        File image = TestSupport.imageFile("shared.png", Color.YELLOW);
        TemplateDetailActivity activity = Robolectric.buildActivity(TemplateDetailActivity.class, new Intent()
                .putExtra("imageInTemplateCount", 1)
                .putExtra("frameImage", false)
                .putExtra("image_path", image.getPath())).setup().get();
        List<FrameImageView> places = places(activity);
        assertEquals(1, places.size());
        assertNotNull(places.get(0).getDrawable());
    }
}
