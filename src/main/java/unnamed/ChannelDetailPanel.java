package unnamed;

import android.content.Context;

/**
 * The South page as its language buttons (LanguageButtonListener) see it: the page's context, its
 * views, whether its list is loading, and the list's load.
 */
public abstract class ChannelDetailPanel extends BaseFragment {
    public Context appContext;
    public HollywoodViews views;
    public boolean loading = true;

    public abstract void loadMoviesFromNetwork();
}
