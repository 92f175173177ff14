package com.app.bluesun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

/** What a phone has and Robolectric's host lacks: the installed app's signing certificate. */
final class Phone {

    static void install() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        byte[] certificate = new byte[64];
        for (int i = 0; i < certificate.length; i++) certificate[i] = (byte) (i * 7 + 3);
        info.signatures = new Signature[]{new Signature(certificate)};
    }
}
