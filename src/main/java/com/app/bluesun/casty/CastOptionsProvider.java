/*
 * Assembles the cast configuration. It builds notification options whose tap target is
 * `ExpandedControlsActivity`, wraps them in media options, and attaches credentials to auth
 * options that are switched off. It then passes these, with the `SessionManager` default
 * notification and UI settings, into a `SessionManager` constructor together with empty namespace
 * and locale lists. No extra session providers are offered.
 */
package com.app.bluesun.casty;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.CastMediaOptions;
import unnamed.SessionManager;
import unnamed.AuthOptions;
import unnamed.RegexPatterns;
import unnamed.SessionProvider;
import unnamed.UserCredentials;
import unnamed.UiSettings;
import unnamed.NotificationSettings;
import unnamed.NotificationBuilder;
import unnamed.MediaNotificationOptions;

public class CastOptionsProvider {
    public SessionManager getCastOptions(Context context) {
        NotificationBuilder notificationBuilder = new NotificationBuilder();
        // Tapping the media notification opens the expanded controls screen.
        notificationBuilder.targetActivityClassName = ExpandedControlsActivity.class.getName();
        MediaNotificationOptions notificationOptions = notificationBuilder.buildOptions();

        new NotificationBuilder().buildOptions();

        // Names the media intent receiver class and the expanded controls activity, and carries
        // the notification options built above.
        CastMediaOptions mediaOptions =
                new CastMediaOptions(
                        "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                        ExpandedControlsActivity.class.getName(),
                        null,
                        notificationOptions,
                        false, true);


        UserCredentials credentials = new UserCredentials("{\"userId\": \"abc\"}", "android");
        AuthOptions authOptions = new AuthOptions();
        // With `enabled` false, the credentials are stored on the options but switched off.
        authOptions.enabled = false;
        authOptions.credentials = credentials;

        ArrayList supportedNamespaces = new ArrayList<>();
        // Results below are not used
        Locale locale = Locale.getDefault();
        locale.getLanguage();
        TextUtils.isEmpty(locale.getCountry());
        TextUtils.isEmpty(locale.getVariant());
        ArrayList locales = new ArrayList<>();
        // Building fails with this exception when the default option is null; otherwise the value
        // is not used further.
        if (SessionManager.DEFAULT_OPTION == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        NotificationSettings notificationSettings = SessionManager.DEFAULT_NOTIFICATION_SETTINGS;
        UiSettings uiSettings = SessionManager.DEFAULT_UI_SETTINGS;

        // Both `supportedNamespaces` and `locales` are passed empty.
        return new SessionManager(
                "CC1AD845",
                supportedNamespaces,
                false,
                authOptions,
                true,
                mediaOptions,
                true,
                0.05000000074505806,
                false,
                false, false, locales,
                true,
                false,
                notificationSettings,
                uiSettings,
                false,
                false);
    }

    /**
     * Returns null rather than an empty list, so any caller must handle null.
     */
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
