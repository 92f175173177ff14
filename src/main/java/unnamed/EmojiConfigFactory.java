package unnamed;

import android.content.Context;
import android.content.Intent;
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
        return new EmojiFontConfig(new FontMetadataLoader(providers.get(0).providerInfo.authority));
    }
}
