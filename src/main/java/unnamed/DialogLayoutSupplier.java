/*
 * Builds a new ScaledSize describing a dialog window on every get() call, picking one of several
 * fixed presets by the kind given to the constructor. Each preset reads the current DisplayMetrics
 * from the injected MetricsSupplier and scales the screen's pixel height and width by preset
 * fractions. It then fills the dim, alpha, gravity, flag and layout fields with constants. Because
 * the metrics are fetched on each call, a size change between calls shows up in the next result.
 * The AppContext argument is accepted but not stored.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogLayoutSupplier implements Supplier {

    /**
     * Selects the preset in get(): 0 through 6 have their own cases, and any other value,
     * negatives included, goes to the default preset.
     */
    public final int kind;

    /**
     * Queried once per get() call; what it returns must be a DisplayMetrics, or the cast throws
     * ClassCastException.
     */
    public final MetricsSupplier metricsSupplier;

    public DialogLayoutSupplier(AppContext context, MetricsSupplier metricsSupplier, int kind) {
        this.kind = kind;
        this.metricsSupplier = metricsSupplier;
    }

    @Override
    public final Object get() {
        DisplayMetrics metrics;
        ScaledSize scaledSize;
        Boolean e;
        // Every branch allocates a new ScaledSize, so a caller may change the returned object
        // without affecting later results.
        switch (kind) {
            case 0:
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                // The chained assignment gives dimAmount and alpha the same value of 0.3.
                scaledSize.alpha = scaledSize.dimAmount = 0.3F;
                // The float product is truncated toward zero by the int cast: a height of 2400 px
                // gives 1200, and 1081 px gives 540.
                scaledSize.height = (int) (metrics.heightPixels * 0.5F);
                scaledSize.width = (int) (metrics.widthPixels * 0.9F);
                scaledSize.gravity = 48;
                scaledSize.flags = 65824;
                scaledSize.layoutWidth = -1;
                scaledSize.layoutHeight = -2;
                e = Boolean.TRUE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            case 1:
                // Case 1 produces exactly the same values as case 0.
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                scaledSize.alpha = scaledSize.dimAmount = 0.3F;
                scaledSize.height = (int) (metrics.heightPixels * 0.5F);
                scaledSize.width = (int) (metrics.widthPixels * 0.9F);
                scaledSize.gravity = 48;
                scaledSize.flags = 65824;
                scaledSize.layoutWidth = -1;
                scaledSize.layoutHeight = -2;
                e = Boolean.TRUE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            case 2:
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                // Multiplies by the double 0.8 rather than a float, so the product is computed in
                // double before truncation; 2400 px gives 1920.
                scaledSize.height = (int) (metrics.heightPixels * 0.8);
                // Uses the full pixel width unscaled, as case 5 also does.
                scaledSize.width = metrics.widthPixels;
                scaledSize.dimAmount = 1.0F;
                scaledSize.alpha = 0.5F;
                scaledSize.gravity = 17;
                scaledSize.flags = 327970;
                scaledSize.layoutHeight = scaledSize.layoutWidth = -2;
                // Cases 2 onward all store Boolean.FALSE in the three Boolean fields; only cases 0
                // and 1 store TRUE.
                e = Boolean.FALSE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            case 3:
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                scaledSize.height = (int) (metrics.heightPixels * 0.8);
                // A width of 1000 px gives 700 after truncation.
                scaledSize.width = (int) (metrics.widthPixels * 0.7F);
                scaledSize.dimAmount = 0.6F;
                scaledSize.alpha = 1.0F;
                scaledSize.gravity = 17;
                scaledSize.flags = 327970;
                scaledSize.layoutHeight = scaledSize.layoutWidth = -2;
                e = Boolean.FALSE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            case 4:
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                // Scales both sides by 0.9, so a 2000 by 1080 px screen gives a height of 1800 and
                // a width of 972.
                scaledSize.height = (int) (metrics.heightPixels * 0.9F);
                scaledSize.width = (int) (metrics.widthPixels * 0.9F);
                scaledSize.dimAmount = scaledSize.alpha = 0.8F;
                scaledSize.gravity = 17;
                scaledSize.flags = 327938;
                scaledSize.layoutHeight = scaledSize.layoutWidth = -2;
                e = Boolean.FALSE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            case 5:
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                scaledSize.height = (int) (metrics.heightPixels * 0.8);
                scaledSize.width = metrics.widthPixels;
                scaledSize.dimAmount = 1.0F;
                scaledSize.alpha = 0.4F;
                scaledSize.gravity = 17;
                scaledSize.flags = 327938;
                // Case 5 is the only preset that sets both layout dimensions to -1.
                scaledSize.layoutHeight = scaledSize.layoutWidth = -1;
                e = Boolean.FALSE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            case 6:
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                scaledSize.height = (int) (metrics.heightPixels * 0.8);
                scaledSize.width = (int) (metrics.widthPixels * 0.7F);
                scaledSize.dimAmount = 0.6F;
                scaledSize.alpha = 0.9F;
                scaledSize.gravity = 17;
                scaledSize.flags = 327938;
                // Only layoutWidth is -1 here, and layoutHeight stays -2, the same pairing used by
                // cases 0 and 1.
                scaledSize.layoutWidth = -1;
                scaledSize.layoutHeight = -2;
                e = Boolean.FALSE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
            default:
                // The default preset matches case 4 value for value, so any unknown kind behaves
                // like kind 4.
                metrics = (DisplayMetrics) metricsSupplier.get();
                scaledSize = new ScaledSize();
                scaledSize.height = (int) (metrics.heightPixels * 0.9F);
                scaledSize.width = (int) (metrics.widthPixels * 0.9F);
                scaledSize.dimAmount = scaledSize.alpha = 0.8F;
                scaledSize.gravity = 17;
                scaledSize.flags = 327938;
                scaledSize.layoutHeight = scaledSize.layoutWidth = -2;
                e = Boolean.FALSE;
                scaledSize.isLoop = e;
                scaledSize.isVisible = e;
                scaledSize.isEnabled = e;
                return scaledSize;
        }
    }
}
