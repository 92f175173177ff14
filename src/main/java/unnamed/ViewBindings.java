package unnamed;

import android.view.View;

/** The views of the Bollywood page, filled in by BollywoodFragment.onCreateView. */
public final class ViewBindings {
    public View gridView, loadingLayout, lottieView, retryButton, searchField, searchHint, searchPunjabi;

    public ViewBindings(int kind) {
    }
}
