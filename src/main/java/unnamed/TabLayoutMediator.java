package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout in step with a ViewPager2: one tab per page of adapter, each set up by the
 * strategy. The caller attaches it (sets adapter and attached, registers the listeners).
 */
public final class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabViewHolder tab, int position);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void populate() {
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TabViewHolder holder = new TabViewHolder();
            holder.tabLayout = tabLayout;
            holder.position = i;
            holder.tabView = tab.view;
            holder.tabItem = new TabItem(tab, holder);
            strategy.onConfigureTab(holder, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
