/*
 * Launches SplashActivity through the package's launch intent and checks which screen follows. The
 * answer comes from an UpdateServer whose URL goes into the pip.update.url system property before
 * launch. A free user goes to PremiumActivity, a premium user to MainActivity, and a minimum
 * version above the app's shows an update dialog instead; a stopped server or an answer without
 * title and message must still lead on. The last two tests set AdManager up for premium or free
 * and check that MyFilesActivity keeps its ad places hidden. tearDown stops the server, clears the
 * property and resets singletons, so no test inherits another's.
 */
package com.vallerel.collage.editor.pip.camera;

import static com.vallerel.collage.editor.pip.camera.TestSupport.app;
import static com.vallerel.collage.editor.pip.camera.TestSupport.settle;
import static com.vallerel.collage.editor.pip.camera.TestSupport.startedActivity;
import static com.vallerel.collage.editor.pip.camera.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.vallerel.collage.editor.pip.camera.admanager.AdManager;
import com.vallerel.collage.editor.pip.camera.myfiles.MyFilesActivity;
import com.vallerel.collage.editor.pip.camera.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import standin.UpdateServer;

/** The start: the launcher's splash, the version check against the stand-in server, the ads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Stays null in the ad tests, which is why tearDown checks it.
     */
    private UpdateServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
        System.clearProperty("pip.update.url");
        TestSupport.resetSingletons();
    }

    /**
     * Each test that uses a server calls this before launch, so the property already names the
     * server when the splash starts.
     */
    private void serve(Integer minVersion, String title, String message) throws IOException {
        server = new UpdateServer(0, minVersion, title, message);
        System.setProperty("pip.update.url", server.url());
    }

    private void launch() {
        Robolectric.buildActivity(SplashActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
    }

    @Test
    public void upToDateAppOpensPremiumScreenForFreeUser() throws Exception {
        // The tests expect a minimum of 98 to let the app through and 99 to stop it.
        serve(98, "Update", "Please update");
        launch();
        assertEquals(PremiumActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumUserGoesStraightToMainScreen() throws Exception {
        // The premium flag is stored before launch and sends the user past PremiumActivity; the
        // server's minimum of 90 stays below the app's version.
        new SharedPrefs(app()).setpremium(true);
        serve(90, "Update", "Please update");
        launch();
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void olderThanServersMinimumShowsUpdateDialog() throws Exception {
        serve(99, "New version", "Please update to go on");
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("New version", shadowOf(dialog).getTitle().toString());
        assertEquals("Please update to go on", shadowOf(dialog).getMessage().toString());
        // After settling, no activity must have started: while the dialog shows, the splash does
        // not move on.
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void serverThatFailsStillOpensNextScreen() throws Exception {
        serve(90, "Update", "Please update");
        // Stopping the server before launch makes the version request fail.
        server.stop();
        launch();
        assertEquals(PremiumActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void badAnswerStillOpensNextScreen() throws Exception {
        // The server answers with a null title and message.
        serve(90, null, null);
        launch();
        assertEquals(PremiumActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumUserGetsNoAds() {
        // With the first flag true, as for a premium user, both ad containers must stay hidden and
        // the banner container empty.
        AdManager.INSTANCE.hInitializeAds(app(), true);
        MyFilesActivity activity = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        settle();
        assertEquals(View.GONE, activity.hActivityMyFilesBinding.adViewContainer.getVisibility());
        assertEquals(0, activity.hActivityMyFilesBinding.adViewContainer.getChildCount());
        assertEquals(View.GONE, activity.hActivityMyFilesBinding.mainnativecontainer.getVisibility());
    }

    @Test
    public void adWithNoFillLeavesItsPlaceHidden() {
        AdManager.INSTANCE.hInitializeAds(app(), false);
        MyFilesActivity activity = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        settle();
        // For a free user a banner view is added, yet with no fill both containers stay GONE.
        assertEquals(1, activity.hActivityMyFilesBinding.adViewContainer.getChildCount());
        assertEquals(View.GONE, activity.hActivityMyFilesBinding.adViewContainer.getVisibility());
        assertEquals(View.GONE, activity.hActivityMyFilesBinding.mainnativecontainer.getVisibility());
    }
}
