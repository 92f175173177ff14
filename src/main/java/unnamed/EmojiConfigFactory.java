/*
 * Looks up content providers for the emoji font action and builds a config from the first one
 * installed as a system app; otherwise the result is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Finds the device's emoji font provider; none found gives null. */
public final class EmojiConfigFactory {

    public static EmojiFontConfig create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers.isEmpty()) {
            return null;
        }
        for (ResolveInfo info : providers) {
            // Skips entries missing provider or application info, so their flags are never read.
            if (info.providerInfo != null && info.providerInfo.applicationInfo != null
                    && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new EmojiFontConfig(new FontMetadataLoader(info.providerInfo.authority));
            }
        }
        return null;
    }
}
