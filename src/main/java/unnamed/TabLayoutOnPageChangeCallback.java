/*
 * Ties a TabLayout to a ViewPager2: scrolling slides the indicator between tabs, and a settled
 * page selects its tab.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Moves a TabLayout's indicator with the pager's scroll and selects the tab of the page shown. */
public final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.setScrollPosition(position, positionOffset, false);
    }

    @Override
    public final void onPageSelected(int position) {
        // Skips a page whose tab is already selected, and a page with no tab yet, such as when the
        // tabs have fewer entries than the pager.
        if (position != tabLayout.getSelectedTabPosition() && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
