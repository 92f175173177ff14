/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab moves the pager to the page at that
 * tab's index, and unselect or reselect events change nothing.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Shows the pager's page of a selected tab; smoothScroll 1 animates the change. */
public final class ViewPagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final int smoothScroll;

    public ViewPagerTabSelectedListener(ViewPager2 viewPager, int smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Any value other than 1, such as 0 or 2, jumps straight to the page without animating.
        viewPager.setCurrentItem(tab.getPosition(), smoothScroll == 1);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
