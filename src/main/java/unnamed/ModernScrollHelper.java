/*
 * Passes each ScrollHelper call unchanged to one platform ScrollFeedbackProvider, made once for
 * the view given to the constructor.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/** Scroll feedback through the platform's ScrollFeedbackProvider (API 35). */
public final class ModernScrollHelper implements ScrollHelper {
    public final ScrollFeedbackProvider provider;

    public ModernScrollHelper(View view) {
        // createProvider exists only from API 35, so this class must be constructed only on such
        // devices.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
