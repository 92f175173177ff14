package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Lays out the home carousel in one line; its adapter's endless count lets it scroll both ways. */
public final class InfiniteLayoutManager extends LinearLayoutManager {

    public InfiniteLayoutManager(int orientation) {
        // LinearLayoutManager does not use the context.
        super(null, orientation, false);
    }
}
