package com.vallerel.collage.editor.pip.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, with Robolectric as its host (scripts/start.sh runs it; it is not a test). It
 * does the launcher's part: starts the launcher activity, runs the main looper while the app works
 * (the version check, the splash delay), and starts each activity that the app itself starts.
 * Each screen reached is drawn to target/screens/, and its class and title are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        File screens = new File(System.getProperty("screens.dir", "target/screens"));
        screens.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 1; launch != null; screen++) {
            Activity activity = Robolectric.buildActivity(launch.getComponent() == null ? null
                    : Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            launch = run(10_000);
            File picture = new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png");
            draw(activity, picture);
            System.out.println(activity.getClass().getName() + "  title: " + title(activity) + "  picture: " + picture);
        }
    }

    /** Runs the main looper, letting the app's threads work, until it starts an activity or time is up. */
    private static Intent run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return started;
            Thread.sleep(20);
        }
        return null;
    }

    private static String title(Activity activity) {
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        return String.valueOf(bar != null && bar.getTitle() != null ? bar.getTitle() : activity.getTitle());
    }

    private static void draw(Activity activity, File picture) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
