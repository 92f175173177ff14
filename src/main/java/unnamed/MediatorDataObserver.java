/*
 * Listens to a pager adapter and answers every kind of change (whole data set, or a range changed,
 * inserted, removed or moved) by calling the mediator's populate, so positions and counts are
 * ignored and all tabs are rebuilt.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Rebuilds a TabLayoutMediator's tabs whenever its pager adapter's pages change. */
public final class MediatorDataObserver extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;

    /**
     * kind is neither stored nor read; only the mediator is kept.
     */
    public MediatorDataObserver(int kind, TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final void onChanged() {
        mediator.populate();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populate();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populate();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populate();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populate();
    }
}
