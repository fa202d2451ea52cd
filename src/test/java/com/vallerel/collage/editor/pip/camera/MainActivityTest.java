/*
 * Checks the main activity's navigation by reading back the intents it starts, without running the
 * started screens: drawer items, the options menu, the home tiles, Back with its exit dialog, and
 * an image shared in from another app. Started intents are taken from the shadow application one
 * at a time, so each helper returns the newest one, and null means nothing was started. The
 * privacy page test builds that activity on its own and drives its web view client by hand.
 * Teardown clears static singletons so each test gets a fresh database and queue.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.app;
import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.vallerel.collage.editor.pip.camera.myfiles.MyFilesActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.PhotoCollageActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The main screen: drawer, menu, Back, a shared image, the home tiles; and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // No permission is granted here. homeTilesAskForPermissionFirst depends on that, and the
        // tests that need the permission grant it themselves.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would. The result is the next
     * started intent, or null if the item started nothing.
     */
    private Intent drawer(int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Throws on an implicit intent, which has no component, so use it only for starts that name
     * their screen.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Taps a home tile, by its place in the grid. */
    private Intent tile(int position) {
        // Tiles are found by adapter position, so the grid is scrolled and settled first. An
        // unlaid position would give null to tap.
        RecyclerView tiles = activity.findViewById(R.id.recylview);
        tiles.scrollToPosition(position);
        settle();
        tap(tiles, tiles.getLayoutManager().findViewByPosition(position));
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Sharing wraps a plain-text send in a chooser. This checks both layers and returns the inner
     * send.
     */
    private static Intent shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        return text;
    }

    @Test
    public void drawerEntriesStartTheirScreens() {
        assertEquals(MyFilesActivity.class.getName(), screen(drawer(R.id.nav_gallery)));
        assertEquals(PrivacyViewerActivity.class.getName(), screen(drawer(R.id.nav_privacy)));
        // Rating opens the store entry for this app's own package.
        assertEquals(Uri.parse("market://details?id=" + app().getPackageName()), drawer(R.id.rateUs).getData());
        assertTrue(shared(drawer(R.id.nav_share)).getStringExtra(Intent.EXTRA_TEXT).contains(app().getPackageName()));
        assertTrue(shared(drawer(R.id.inviteFriend)).getStringExtra(Intent.EXTRA_TEXT).contains(app().getPackageName()));
        // Unlike rateUs, each of these entries opens a web store page through a plain view intent.
        for (int link : new int[]{R.id.nav_nature, R.id.nav_urdu, R.id.nav_dual_photo, R.id.nav_cake,
                R.id.nav_screenlock, R.id.nav_photo_translator, R.id.nav_family_apps}) {
            Intent store = drawer(link);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("play.google.com", store.getData().getHost());
        }
        // The home entry starts no activity.
        assertNull(drawer(R.id.nav_home));
        // With no market app, rating tells the user instead of stopping the app.
        shadowOf(app()).checkActivities(true);
        assertNull(drawer(R.id.rateUs));
        assertEquals(" unable to find market app", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Switched back off so later starts are recorded again without needing a matching
        // activity.
        shadowOf(app()).checkActivities(false);
        // Up to here no drawer entry has finished the main activity; becomeVIP does, as well as
        // starting premium.
        assertFalse(activity.isFinishing());
        assertEquals(PremiumActivity.class.getName(), screen(drawer(R.id.becomeVIP)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuOpensPremiumAndStays() {
        shadowOf(activity).clickMenuItem(R.id.action_premium);
        assertEquals(PremiumActivity.class.getName(), screen(shadowOf(app()).getNextStartedActivity()));
        // The options-menu route to premium leaves the main activity running, unlike the drawer's
        // becomeVIP.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesDrawerThenAsksBeforeExiting() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        // The drawer slides shut frame by frame, as drawing would drive it.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // computeScroll advances the closing animation by one step. The cap of 100 frames of
            // 16 ms, about 1.6 s, stops a stuck drawer from looping forever.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first Back only closes the drawer, and no exit dialog appears yet.
        assertNull(ShadowDialog.getLatestDialog());

        // The second Back shows the exit dialog; its negative button keeps the activity alive.
        activity.onBackPressed();
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative);
        exit.performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A third Back shows the dialog again, and its positive button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeTilesStartTheirScreensWhenPermitted() {
        // Granted after the activity is built, so the permission counts at the moment a tile is
        // tapped.
        TestSupport.grantStorage();
        assertTrue(((RecyclerView) activity.findViewById(R.id.item_picker)).getChildCount() > 0);
        Intent pip = tile(0);
        assertEquals(TemplateActivity.class.getName(), screen(pip));
        // getIntExtra falls back to 0 here, so a missing extra fails the check.
        assertEquals(2, pip.getIntExtra("methodType", 0));
        Intent collage = tile(1);
        assertEquals(CollageTempleteActivity.class.getName(), screen(collage));
        assertTrue(collage.getBooleanExtra("frameImage", false));
        Intent scrapbook = tile(2);
        assertEquals(PhotoCollageActivity.class.getName(), screen(scrapbook));
        assertEquals(PhotoCollageActivity.PHOTO_TYPE, scrapbook.getIntExtra(PhotoCollageActivity.EXTRA_CREATED_METHOD_TYPE, 0));
        // Position 3, the square tile, is skipped because it opens the in-app gallery rather than
        // an activity.
        assertEquals(MyFilesActivity.class.getName(), screen(tile(4)));
        assertTrue(shared(tile(5)).getStringExtra(Intent.EXTRA_TEXT).contains(app().getPackageName()));
    }

    @Test
    public void homeTilesAskForPermissionFirst() {
        // Without permission, the first tile starts the system permission request instead of its
        // screen, and Robolectric records that request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tile(0).getAction());
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // While the user has not answered, the other tiles start nothing.
        assertNull(tile(1));
        assertNull(tile(2));
        assertNull(tile(4));
    }

    @Test
    public void imageSharedIntoTheAppOpensTemplateWithIt() throws Exception {
        File image = TestSupport.imageFile("shared.png", 0xFF336699);
        // A file URI to a real PNG, as another app's share would carry.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        Robolectric.buildActivity(MainActivity.class, send).setup();

        // startedActivity waits, because the template screen may open only after background work.
        Intent template = TestSupport.startedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), screen(template));
        // The path matches the file's own path, so a file URI is used where it is, not copied.
        // frameImage falls back to true, so a missing extra fails the check.
        assertEquals(image.getPath(), template.getStringExtra("image_path"));
        assertEquals(1, template.getIntExtra("imageInTemplateCount", 0));
        assertFalse(template.getBooleanExtra("frameImage", true));
    }

    @Test
    public void sharedImageOpensTemplateOnceAcrossRecreation() throws Exception {
        File image = TestSupport.imageFile("shared.png", 0xFF336699);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        org.robolectric.android.controller.ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class, send).setup();
        assertEquals(TemplateDetailActivity.class.getName(), screen(TestSupport.startedActivity()));

        // recreate runs onCreate again with the same send intent, and the test expects no second
        // template screen.
        shown.recreate();
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void sharedContentIsCopiedAndUnreadableImageRefused() throws Exception {
        TestSupport.installMediaStore();
        File image = TestSupport.imageFile("from-another-app.png", 0xFF996633);
        // A content URI gives the app no file path, so it has to read the image through the
        // content resolver.
        Uri content = androidx.core.content.FileProvider.getUriForFile(app(),
                "com.vallerel.collage.editor.pip.camera.provider", image);
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("image/png").putExtra(Intent.EXTRA_STREAM, content)).setup();
        File copy = new File(TestSupport.startedActivity().getStringExtra("image_path"));
        // The content is copied into the app's cache folder, and equal length shows the whole
        // stream arrived.
        assertTrue(copy.getPath().startsWith(app().getCacheDir().getPath()));
        assertEquals(image.length(), copy.length());

        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse("https://images.example/a.png"))).setup();
        settle();
        assertEquals("something wend wrong", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void privacyPageLoadsItsAddress() {
        PrivacyViewerActivity privacy = Robolectric.buildActivity(PrivacyViewerActivity.class).setup().get();
        WebView page = privacy.findViewById(R.id.webView);
        View progress = privacy.findViewById(R.id.progressBar);
        String address = privacy.getString(R.string.privacy_policy_url);
        // The page loads the address held in the string resource, and the progress bar shows until
        // the load ends.
        assertEquals(address, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Robolectric loads nothing, so onPageFinished is called by hand to reach the state that a
        // finished load leaves.
        shadowOf(page).getWebViewClient().onPageFinished(page, address);
        assertEquals(View.GONE, progress.getVisibility());
        assertNotNull(privacy.getSupportActionBar());
    }
}
