package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.view.Main;

/** The home carousel's scroll listener: kind 0 rescales the covers as they move, 1 stops auto-scroll once the user drags. */
public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final Main main;
    public final int kind;

    public CarouselScrollListener(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 0) {
            Main.scaleCarouselItems(recyclerView);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 1 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            main.autoScrollEnabled = false;
            main.handler.removeCallbacks(main.autoScrollTask);
        }
    }
}
