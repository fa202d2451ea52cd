/*
 * Drives the in-app gallery under Robolectric with a fake image store that each test fills: the
 * home screen's square tile opens an album list, an album opens a grid of its images, and a tap on
 * an image starts the square editor with that file's path. Each test installs the store, grants
 * image-read permission and builds the main activity before touching anything. Teardown clears the
 * app's static singletons so no test sees another's state. Back is checked from the home gallery
 * and inside the scrapbook screen's own add-photo gallery.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.app;
import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.tap;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.fragments.HomeFragment;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.PhotoCollageActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.GalleryAlbumFragment;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.GalleryAlbumImageFragment;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.PhotoCollageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The in-app gallery: albums from the device's images, an album's images, the pick coming back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // The store must be registered before the activity exists. Tests add rows afterwards, but
        // always before the tile that opens the gallery is tapped.
        TestSupport.installMediaStore();
        TestSupport.grantStorage();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle runs the looper for about 300 ms, so work posted at startup has run before a test
        // taps anything.
        settle();
    }

    @After
    public void tearDown() throws Exception {
        // Without this, the database and request queue from one test would carry into the next in
        // the same process.
        TestSupport.resetSingletons();
    }

    /**
     * The square tile sits at grid position 3, which may be off screen. The grid is scrolled and
     * settled first because findViewByPosition gives null for a position that is not laid out.
     */
    private void squareTile() {
        RecyclerView tiles = main.findViewById(R.id.recylview);
        tiles.scrollToPosition(3);
        settle();
        tap(tiles, tiles.getLayoutManager().findViewByPosition(3));
        settle();
    }

    @Test
    public void squareTilePicksPhotoInGalleryAndOpensSquareEditor() throws Exception {
        File beach = TestSupport.imageFile("beach.png", Color.YELLOW);
        // Two images share bucket 10, so they make one album of two; the third, in bucket 20,
        // makes a second album.
        TestSupport.addToMediaStore(beach, 10, "Holidays");
        TestSupport.addToMediaStore(TestSupport.imageFile("hills.png", Color.GREEN), 10, "Holidays");
        TestSupport.addToMediaStore(TestSupport.imageFile("screen.png", Color.GRAY), 20, "Screenshots");

        squareTile();
        assertTrue(main.getVisibleFragment() instanceof GalleryAlbumFragment);
        ListView albums = main.findViewById(R.id.listView);
        // The list fills only after the gallery's query finishes, so the test waits for both rows
        // instead of reading them at once.
        waitFor(() -> albums.getChildCount() == 2);
        // Row order is not asserted, so the names are gathered into a set.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < albums.getChildCount(); i++) {
            names.add(((TextView) albums.getChildAt(i).findViewById(R.id.albumName)).getText().toString());
        }
        assertEquals(Set.of("Holidays", "Screenshots"), names);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());

        // Index 0 of Holidays is expected to be beach.png, the first row added; the path check
        // below relies on the grid keeping that order.
        TestSupport.pickInGallery(main, "Holidays", 0);

        Intent square = TestSupport.startedActivity();
        assertEquals(SquareActivity.class.getName(), square.getComponent().getClassName());
        assertEquals(beach.getPath(), square.getStringExtra("path"));
        // Robolectric's MediaStore.Images.Media.getBitmap hands back a stand-in bitmap of its own.
        assertNotNull(((BaseApplication) app()).getImage());
        // After the pick the gallery fragment is gone and home is visible again.
        assertTrue(main.getVisibleFragment() instanceof HomeFragment);
    }

    @Test
    public void albumShowsItsImages() throws Exception {
        TestSupport.addToMediaStore(TestSupport.imageFile("a.png", Color.RED), 10, "Holidays");
        TestSupport.addToMediaStore(TestSupport.imageFile("b.png", Color.BLUE), 10, "Holidays");
        TestSupport.addToMediaStore(TestSupport.imageFile("c.png", Color.GRAY), 20, "Screenshots");
        squareTile();
        ListView albums = main.findViewById(R.id.listView);
        waitFor(() -> albums.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = albums.getChildAt(i);
            // Both rows are checked because their order is unknown; only the Holidays row is
            // clicked.
            if (((TextView) row.findViewById(R.id.albumName)).getText().toString().equals("Holidays")) {
                assertEquals("2", ((TextView) row.findViewById(R.id.albumCount)).getText().toString());
                row.performClick();
            }
        }
        settle();

        assertTrue(main.getVisibleFragment() instanceof GalleryAlbumImageFragment);
        GridView grid = main.findViewById(R.id.gridView);
        // The grid holds the two Holidays images only, not the Screenshots one.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Holidays", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void noImagesMeansNoAlbumsAndNoPick() {
        squareTile();
        ListView albums = main.findViewById(R.id.listView);
        // With no rows no child view ever appears, so the wait is for the adapter rather than a
        // child count.
        waitFor(() -> albums.getAdapter() != null);
        assertEquals(0, albums.getAdapter().getCount());

        main.onBackPressed();
        settle();
        assertTrue(main.getVisibleFragment() instanceof HomeFragment);
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        // Nothing was picked, so no activity was started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void backFromGalleryReturnsToAskingScreen() throws Exception {
        TestSupport.addToMediaStore(TestSupport.imageFile("a.png", Color.RED), 10, "Holidays");
        // The scrapbook screen is built directly with the photo type extra, without going through
        // the home tiles.
        PhotoCollageActivity scrapbook = Robolectric.buildActivity(PhotoCollageActivity.class,
                new Intent().putExtra(PhotoCollageActivity.EXTRA_CREATED_METHOD_TYPE, PhotoCollageActivity.PHOTO_TYPE)).setup().get();
        // 600 ms of looper time lets the screen's delayed startup work run before its menu is
        // used.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(scrapbook).clickMenuItem(R.id.action_add_photo);
        settle();
        ListView albums = scrapbook.findViewById(R.id.listView);
        waitFor(() -> albums.getChildCount() == 1);
        albums.getChildAt(0).performClick();
        settle();
        assertTrue(scrapbook.findViewById(R.id.gridView) != null);

        // Each Back pops one level: the first leaves the image grid for the album list, and the
        // second leaves the gallery for the scrapbook fragment.
        scrapbook.onBackPressed();
        settle();
        assertTrue(scrapbook.findViewById(R.id.listView) != null);
        scrapbook.onBackPressed();
        settle();
        assertTrue(scrapbook.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof PhotoCollageFragment);
    }
}
