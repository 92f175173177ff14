/*
 * Maps a numeric id to one float property of an Android View so that a generic updater can read
 * and write it: 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, and any other id
 * rotationY.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends AtomicUpdater {
    public final int propertyId;

    public ViewFloatProperty(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final void setValue(Object obj, float value) {
        // The ids here must match the order in getValue, or reads and writes would touch different
        // properties; obj must be a View, or the cast throws ClassCastException.
        switch (this.propertyId) {
            case 0:
                ((View) obj).setAlpha(value);
                return;
            case 1:
                ((View) obj).setScaleX(value);
                return;
            case 2:
                ((View) obj).setScaleY(value);
                return;
            case 3:
                ((View) obj).setRotation(value);
                return;
            case 4:
                ((View) obj).setRotationX(value);
                return;
            // Any id above 4, or a negative one, falls through to rotationY.
            default:
                ((View) obj).setRotationY(value);
                return;
        }
    }

    @Override
    public final float getValue(Object obj) {
        switch (this.propertyId) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }
}
