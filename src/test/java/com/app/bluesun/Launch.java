/*
 * Walks the app's screens from its launcher activity instead of asserting anything. It resolves
 * the launcher from the manifest, builds that activity, and then builds each activity the previous
 * one started inside the app's package. It stops after eight screens or when no such intent
 * appears. For each screen it prints the visible texts and saves a PNG of the window to
 * target/screens.
 */
package com.app.bluesun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start command (README): starts the stand-in server, launches the manifest's launcher activity,
 * follows each activity the app starts, prints each screen's visible texts and saves it as a PNG
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1500dp-mdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(new File("."));
        Phone.install();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launcher intent is limited to the app's own package, so resolveActivity finds
            // its own launcher.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ActivityInfo launcher = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(launcher.packageName, launcher.name);
            new File("target/screens").mkdirs();
            // The loop ends after eight screens, or once a screen has started no in-app activity.
            for (int screen = 1; intent != null && screen <= 8; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                Intent next = null;
                // Polls up to 100 times. Each round advances the looper 50 ms and then sleeps 50
                // ms of real time, so a screen waits about 10 seconds at most.
                for (int i = 0; i < 100 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    // Drains every started intent. Those without a component, or aimed at another
                    // package, are only printed, and draining continues.
                    for (Intent started; next == null && (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                        if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                            next = started;
                        } else {
                            System.out.println("   asks the system: " + started);
                        }
                    }
                    // idleFor only moves the looper's clock, so the real sleep gives background
                    // threads time to finish.
                    if (next == null) Thread.sleep(50);
                }
                print(screen, activity);
                intent = next;
            }
        } finally {
            server.stop();
        }
    }

    private static void print(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName() + "\n" + texts);
        // A window that was never laid out has a zero size; only its texts are printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // For PNG the quality argument has no effect, since the format is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + file);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
