package com.app.bluesun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.app.bluesun.view.Splash;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.StringDecoder;

/**
 * What a phone has and Robolectric's host lacks (the installed app's signing certificate, the
 * runtime's system property that the report forms read, a new process for each start: the tests
 * share one JVM, whose statics would carry one test's app into the next), and waiting for the
 * app's background work, which runs on real threads.
 */
final class Phone {

    static void install() throws ReflectiveOperationException {
        FreshStart.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        byte[] certificate = new byte[64];
        for (int i = 0; i < certificate.length; i++) certificate[i] = (byte) (i * 7 + 3);
        info.signatures = new Signature[]{new Signature(certificate)};
        // The runtime's property (a hidden name) that the movie and series report forms send.
        System.setProperty(StringDecoder.decode(-36452770912268L), "5.10");
        System.setProperty(StringDecoder.decode(-52430049253388L), "5.10");
    }

    /** The app started as a user starts it: Splash stores the config's settings and opens the home screen. */
    static Intent start() throws InterruptedException {
        return nextScreen(Robolectric.buildActivity(Splash.class).setup().get());
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next activity of this app that the given one starts, waiting for it while the clock runs on. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await("a new screen", () -> {
            for (Intent started; next[0] == null && (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null) next[0] = started;
            }
            if (next[0] == null) ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return next[0] != null;
        });
        return next[0];
    }
}
