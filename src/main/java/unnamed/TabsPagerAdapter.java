/*
 * Backs a ViewPager2 with three page objects, made once in the constructor from the MoviesTabs
 * screen's api. Each holder is a plain full-size frame. Binding fills the frame with the page's
 * freshly created view, tags the frame with the page, and then runs the page's view-created and
 * resume steps. Recycling reads the tag back to pause that page.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bluesun.view.MoviesTabs;

/**
 * The pages of MoviesTabs, one per title: Bollywood, Hollywood and South lists of the screen's api.
 * A bound page builds its view into the holder's frame and is resumed; a recycled one is paused.
 */
public final class TabsPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final BaseFragment[] pages;

    public TabsPagerAdapter(Context context, MoviesTabs tabs) {
        this.context = context;
        String api = MoviesTabs.getApi(tabs);
        pages = new BaseFragment[]{new BollywoodFragment(context, api), new MovieListFragment(context, api),
                new MovieListFragment2(context, api)};
    }

    @Override
    public final int getItemCount() {
        return pages.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        BaseFragment page = pages[position];
        // The page gets its frame before onCreateView runs.
        page.container = frame;
        // Emptying the frame first keeps a reused frame from holding the views of two pages.
        frame.removeAllViews();
        frame.addView(page.onCreateView(LayoutInflater.from(context), frame));
        // The tag is how onViewRecycled finds the page to pause, because the holder keeps no page
        // of its own.
        frame.setTag(page);
        page.onViewCreated();
        page.onResume();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((BaseFragment) holder.itemView.getTag()).onPause();
    }
}
