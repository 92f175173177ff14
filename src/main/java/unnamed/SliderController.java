package unnamed;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * Hears a cast seek bar: its progress changes (fromUser when dragged) and the end of a drag.
 */
public interface SliderController {
    void onProgressChanged(boolean fromUser);

    void onStopTrackingTouch(CastSeekBar seekBar);

    default void notifyListeners(boolean fromUser) {
        onProgressChanged(fromUser);
    }
}
