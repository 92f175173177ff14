/*
 * Converts a mask of this code's inset type bits into the platform's WindowInsets.Type mask, one
 * bit at a time. toPlatformMask is the same conversion under a second name.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Inset type bits: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures,
 * 32 mandatory system gestures, 64 tappable element, 128 display cutout, 256 window decor (none of
 * the platform's), 512 system overlays.
 */
public final class InsetTypes {
    public static int toPlatformType(int typeMask) {
        int result = 0;
        // Visits the ten bits from 1 up to 512, so bits above 512 are dropped. For example, a mask
        // of 9 (status bars and IME) gives statusBars() | ime(), and 0 gives 0.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                // Bit 256 has no case and falls through to default, so window decor adds nothing
                // to the result.
                case 512:
                    result |= WindowInsets.Type.systemOverlays();
                    break;
                default:
            }
        }
        return result;
    }

    public static int toPlatformMask(int typeMask) {
        return toPlatformType(typeMask);
    }
}
