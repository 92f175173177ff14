/*
 * Mutable holder grouping a tab's view, its TabLayout, item, position and text.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabViewHolder {
    public View tabView;
    public TabLayout tabLayout;
    public TabItem tabItem;
    public int position;
    public CharSequence tabText;
}
