/*
 * Static wrappers that forward to newer framework APIs for media routing, surface lifecycle, text
 * line height, accessibility nodes, fling velocities and velocity tracking, plus a bitmap decode
 * workaround. The decode path works like this: decodeStreamWithGainmap or
 * decodeFileDescriptorWithGainmap asks isLikelyToContainGainmap whether to take the workaround,
 * then decodes as ARGB_8888. That bitmap goes through copyWithGainmap, which rebuilds an ALPHA_8
 * gainmap as ARGB_8888 and copies into the target config. The decode methods temporarily change
 * the caller's options and restore them afterwards. They also recycle the intermediate bitmap, so
 * only the copy escapes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Gainmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.media.RouteListingPreference;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Wrappers around newer framework APIs, including gainmap-aware bitmap decoding.
 */
public abstract class FrameworkBridge {

    /**
     * Builds one framework item per config item, in the same order, keeping only the route id and
     * selection behavior. Flags and subtext are fixed at 0 and there is no custom subtext message.
     */
    public static RouteListingPreference toRouteListingPreference(
            RouteListingConfig routeListingConfig) {

        List<RouteListingPreference.Item> frameworkItems = new ArrayList<>();
        for (RouteListingItem routeListingItem : (List<RouteListingItem>) routeListingConfig.items) {
            RouteListingPreference.Item frameworkItem =
                    new RouteListingPreference.Item.Builder(routeListingItem.routeId)
                            .setFlags(0)
                            .setSubText(0)
                            .setCustomSubtextMessage(null)
                            .setSelectionBehavior(routeListingItem.selectionBehavior)
                            .build();
            frameworkItems.add(frameworkItem);
        }
        // No linked item component is set; only the item list and the system-ordering choice come
        // from the config.
        return new RouteListingPreference.Builder()
                .setItems(frameworkItems)
                .setLinkedItemComponentName(null)
                .setUseSystemOrdering(routeListingConfig.useSystemOrdering)
                .build();
    }

    public static boolean showSystemOutputSwitcher(MediaRouter2 mediaRouter) {
        return mediaRouter.showSystemOutputSwitcher();
    }

    /**
     * With this lifecycle the surface exists while the view is attached to a window, rather than
     * only while it is visible.
     */
    public static void useAttachedSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static void setRouteListingPreference(
            MediaRouter2 mediaRouter,
            RouteListingPreference routeListingPreference) {
        mediaRouter.setRouteListingPreference(routeListingPreference);
    }

    public static void setTextLineHeight(TextView view, int unit, float height) {
        // The unit is a TypedValue complex unit applied to height, so the same number can mean
        // pixels or scaled units.
        view.setLineHeight(unit, height);
    }

    /**
     * Converts an ALPHA_8 gainmap to ARGB_8888 and copies the bitmap into the configured copy config.
     */
    public static Bitmap copyWithGainmap(Bitmap source) {
        Gainmap gainmap = source.getGainmap();
        // Only a gainmap whose contents are ALPHA_8 is rebuilt; a bitmap with no gainmap or
        // another gainmap format goes straight to the copy unchanged.
        if (gainmap != null && gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8) {
            ColorMatrixColorFilter recoverFilter = GainmapFilters.ALPHA_TO_RGB;
            Bitmap gainmapContents = gainmap.getGainmapContents();
            if (gainmapContents.getConfig() == Bitmap.Config.ALPHA_8) {
                Checks.checkState("", gainmapContents.getConfig() == Bitmap.Config.ALPHA_8);
                // The new ARGB_8888 bitmap matches the gainmap contents in size; for example,
                // 1024x768 alpha contents become a 1024x768 ARGB_8888 bitmap.
                Bitmap converted = Bitmap.createBitmap(gainmapContents.getWidth(), gainmapContents.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(converted);
                Paint paint = new Paint();
                paint.setColorFilter(recoverFilter);
                // Drawing through the ALPHA_TO_RGB color filter fills the ARGB pixels from the
                // single-channel alpha data.
                canvas.drawBitmap(gainmapContents, 0.0F, 0.0F, paint);
                // Detaches the canvas so it no longer holds the converted bitmap.
                canvas.setBitmap(null);
                // The new gainmap starts only with the converted contents; each three-channel
                // parameter and both display ratios are copied from the original so it applies the
                // same gain.
                Gainmap convertedGainmap = new Gainmap(converted);
                float[] ratioMin = gainmap.getRatioMin();
                convertedGainmap.setRatioMin(ratioMin[0], ratioMin[1], ratioMin[2]);
                float[] ratioMax = gainmap.getRatioMax();
                convertedGainmap.setRatioMax(ratioMax[0], ratioMax[1], ratioMax[2]);
                float[] gamma = gainmap.getGamma();
                convertedGainmap.setGamma(gamma[0], gamma[1], gamma[2]);
                float[] epsilonSdr = gainmap.getEpsilonSdr();
                convertedGainmap.setEpsilonSdr(epsilonSdr[0], epsilonSdr[1], epsilonSdr[2]);
                float[] epsilonHdr = gainmap.getEpsilonHdr();
                convertedGainmap.setEpsilonHdr(epsilonHdr[0], epsilonHdr[1], epsilonHdr[2]);
                convertedGainmap.setDisplayRatioForFullHdr(gainmap.getDisplayRatioForFullHdr());
                convertedGainmap.setMinDisplayRatioForHdrTransition(gainmap.getMinDisplayRatioForHdrTransition());
                gainmap = convertedGainmap;
            }
            // The source must carry the rebuilt gainmap before copy(), so that the copy includes
            // it.
            source.setGainmap(gainmap);
        }
        // Returns a new immutable bitmap; the source stays valid, and the decode methods recycle
        // it afterwards.
        return source.copy(BitmapConfigs.hardwareConfig(), false);
    }

    public static boolean isLikelyToContainGainmap(GainmapSource entry) {
        // An IOException while probing the metadata counts as "no gainmap", so the caller falls
        // back to a plain decode; logging happens only when verbose logging is enabled for the
        // tag.
        try {
            boolean hasGainmap = entry.hasGainmap();
            if (Log.isLoggable("GlideBitmapFactory", Log.VERBOSE)) {
                Log.v("GlideBitmapFactory", "isLikelyToContainGainmap=" + hasGainmap);
            }
            return hasGainmap;
        } catch (IOException e) {
            if (Log.isLoggable("GlideBitmapFactory", Log.VERBOSE)) {
                Log.v("GlideBitmapFactory", "isLikelyToContainGainmap failed", e);
            }
            return false;
        }
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo node) {
        return node.isAccessibilityDataSensitive();
    }

    public static int getRouteType(MediaRoute2Info mediaRouteInfo) {
        return mediaRouteInfo.getType();
    }

    public static int getScaledMinFlingVelocity(
            ViewConfiguration config, int inputDevice, int axes, int source) {
        return config.getScaledMinimumFlingVelocity(inputDevice, axes, source);
    }

    public static int getScaledMaxFlingVelocity(
            ViewConfiguration config, int inputDevice, int axes, int source) {
        return config.getScaledMaximumFlingVelocity(inputDevice, axes, source);
    }

    public static Set getDeduplicationIds(MediaRoute2Info info) {
        return info.getDeduplicationIds();
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo node) {
        return node.getContainerTitle();
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo node, Rect outBounds) {
        node.getBoundsInWindow(outBounds);
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    // On API 34, when the workaround flag is set and the image likely has a gainmap, decode as
    // ARGB_8888, copy into the requested config and restore the options afterwards.
    public static Bitmap decodeStreamWithGainmap(
            InputStream is, BitmapFactory.Options options, GainmapSource metadata) {
        // Falls back to a plain decode if any of these fail: SDK exactly 34, preferred config
        // equal to the copy config, workaround flag on, metadata showing a gainmap. For example,
        // API 33 or 35 always takes the plain path.
        if (Build.VERSION.SDK_INT != 34
                || !(options.inPreferredConfig == BitmapConfigs.hardwareConfig()
                        && ((Boolean) DecodeFlags.GAINMAP_WORKAROUND.get()).booleanValue())
                || !isLikelyToContainGainmap(metadata)) {
            return BitmapFactory.decodeStream(is, null, options);
        }
        Bitmap result = null;
        Checks.checkState("", options.inPreferredConfig == BitmapConfigs.hardwareConfig());
        // Mutates the caller's options; the finally block restores the config even if decoding
        // throws.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            result = BitmapFactory.decodeStream(is, null, options);
            if (result != null) {
                // The returned bitmap is the copy, so recycling the decoded bitmap in finally does
                // not affect it.
                return copyWithGainmap(result);
            }
            // A failed decode returns null and leaves nothing to recycle.
            return result;
        } finally {
            if (result != null) {
                result.recycle();
            }
            // Restores the original config so the caller can reuse the same options object.
            options.inPreferredConfig = BitmapConfigs.hardwareConfig();
        }
    }

    // Same as decodeStreamWithGainmap, for file descriptors and the HARDWARE config.
    public static Bitmap decodeFileDescriptorWithGainmap(
            FileDescriptor fd, BitmapFactory.Options options, FileDescriptorGainmapSource metadata) {
        // Unlike the stream variant, this gate and the restore compare against
        // Bitmap.Config.HARDWARE directly, while copyWithGainmap still copies into
        // BitmapConfigs.hardwareConfig().
        if (Build.VERSION.SDK_INT != 34
                || !(options.inPreferredConfig == Bitmap.Config.HARDWARE
                        && ((Boolean) DecodeFlags.GAINMAP_WORKAROUND.get()).booleanValue())
                || !isLikelyToContainGainmap(metadata)) {
            return BitmapFactory.decodeFileDescriptor(fd, null, options);
        }
        Bitmap result = null;
        Checks.checkState("", options.inPreferredConfig == Bitmap.Config.HARDWARE);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            result = BitmapFactory.decodeFileDescriptor(fd, null, options);
            if (result != null) {
                // As in the stream variant, the copy is returned and the decoded ARGB_8888 bitmap
                // is recycled in finally.
                return copyWithGainmap(result);
            }
            return result;
        } finally {
            if (result != null) {
                result.recycle();
            }
            // Restored whether decoding succeeded, returned null or threw.
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
        }
    }
}
