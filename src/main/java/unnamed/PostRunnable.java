package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.view.Main;

/** Runs on the home carousel once it is laid out: kind 0 scales the covers, 1 centres the start cover, then scales. */
public final class PostRunnable implements Runnable {
    public final Main main;
    public final int kind;

    public PostRunnable(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView carousel = main.binding.carouselRecyclerView;
        if (kind == 1) {
            // scrollToPositionWithOffset put the start cover at the left edge.
            View first = carousel.getChildAt(0);
            if (first != null) {
                carousel.scrollBy((first.getLeft() + first.getRight()) / 2 - carousel.getWidth() / 2, 0);
            }
        }
        Main.scaleCarouselItems(carousel);
    }
}
