package unnamed;

import com.google.android.material.tabs.TabLayout;

/** The shown tab of a TabViewHolder: refresh puts the holder's text on it. */
public final class TabItem {
    public final TabLayout.Tab tab;
    public final TabViewHolder holder;

    public TabItem(TabLayout.Tab tab, TabViewHolder holder) {
        this.tab = tab;
        this.holder = holder;
    }

    public void refresh() {
        tab.setText(holder.tabText);
    }
}
