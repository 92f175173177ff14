package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * The seek bar's tooltip of the expanded cast controls: shown while the user drags the bar, hidden
 * once the drag stops.
 */
public final class TooltipBinder extends ControlItem {
    public final RelativeLayout container;
    public final CastSeekBar seekBar;

    // The progress source is not needed to show or hide the tooltip.
    public TooltipBinder(RelativeLayout container, CastSeekBar seekBar, ProgressSource progressSource) {
        this.container = container;
        this.seekBar = seekBar;
    }

    @Override
    public void refresh() {
        boolean dragging = seekBar.dragging && !trackingStopped;
        trackingStopped = false;
        container.setVisibility(dragging ? View.VISIBLE : View.GONE);
    }
}
