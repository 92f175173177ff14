/*
 * Filters the items shown by a grid or watch-list adapter against a typed search string.
 * performFiltering builds a FilterResults from the adapter's source list, and mode decides the
 * item type and which fields are searched. publishResults then stores that list in the adapter's
 * items and calls notifyDataSetChanged so the view redraws. Android's Filter runs performFiltering
 * on a worker thread and publishResults afterwards on the UI thread, so the adapter's items only
 * change in the second step.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.Filter;

import com.app.bluesun.library.WatchList;

import java.util.ArrayList;
import java.util.List;

public final class AdapterFilter extends Filter {
    /**
     * Cast to GridAdapter for modes 0 and 1 and to WatchlistAdapter otherwise, with no type check,
     * so mode must agree with the adapter class or the first filter call throws
     * ClassCastException.
     */
    public final BaseAdapter adapter;
    // 0: live items, 1: page items, anything else: watch list
    public final int mode;

    public AdapterFilter(BaseAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    /**
     * Matching is a case-insensitive substring test, because both the constraint and each field
     * are upper-cased. For example "ab" becomes "AB" and matches the title "Tabby", whose upper
     * case is "TABBY".
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (mode) {
            case 0 -> {
                GridAdapter a = (GridAdapter) adapter;
                FilterResults results = new FilterResults();
                // Only null or zero length counts as no constraint, so a constraint of spaces
                // still filters and keeps only fields containing those spaces.
                if (constraint != null && constraint.length() > 0) {
                    constraint = constraint.toString().toUpperCase();
                    List<LiveItem> filter = new ArrayList<>();
                    // Live items match on title or lastQuery. Each match is added as a new LiveItem, so
                    // the result never shares item objects with the source.
                    for (int i = 0; i < a.filteredItems.size(); i++) {
                        if (((LiveItem) a.filteredItems.get(i)).title.toUpperCase().contains(constraint)
                                || ((LiveItem) a.filteredItems.get(i)).lastQuery.toUpperCase().contains(constraint))
                            filter.add(new LiveItem(((LiveItem) a.filteredItems.get(i)).title, ((LiveItem) a.filteredItems.get(i)).logo, ((LiveItem) a.filteredItems.get(i)).thumb, ((LiveItem) a.filteredItems.get(i)).coverUrl, ((LiveItem) a.filteredItems.get(i)).colorIndex, ((LiveItem) a.filteredItems.get(i)).lastQuery, ((LiveItem) a.filteredItems.get(i)).url));
                    }
                    results.count = filter.size();
                    results.values = filter;
                } else {
                    // With no constraint the adapter's filteredItems list object itself is handed
                    // on with its full size, so publishResults makes items refer to that same
                    // list.
                    results.count = a.filteredItems.size();
                    results.values = a.filteredItems;
                }
                return results;
            }
            // Series entries match on title, category, author or url.
            case 1 -> {
                GridAdapter a = (GridAdapter) adapter;
                FilterResults results = new FilterResults();
                if (constraint != null && constraint.length() > 0) {
                    constraint = constraint.toString().toUpperCase();
                    List<SeriesEntry> filter = new ArrayList<>();
                    for (int i = 0; i < a.filteredItems.size(); i++) {
                        // A series entry's imageUrl and season are copied into each match but are
                        // never searched.
                        if (((SeriesEntry) a.filteredItems.get(i)).title.toUpperCase().contains(constraint)
                                || ((SeriesEntry) a.filteredItems.get(i)).category.toUpperCase().contains(constraint)
                                || ((SeriesEntry) a.filteredItems.get(i)).author.toUpperCase().contains(constraint)
                                || ((SeriesEntry) a.filteredItems.get(i)).url.toUpperCase().contains(constraint))
                            filter.add(new SeriesEntry(((SeriesEntry) a.filteredItems.get(i)).title, ((SeriesEntry) a.filteredItems.get(i)).category, ((SeriesEntry) a.filteredItems.get(i)).author, ((SeriesEntry) a.filteredItems.get(i)).imageUrl, ((SeriesEntry) a.filteredItems.get(i)).url, ((SeriesEntry) a.filteredItems.get(i)).season));
                    }
                    results.count = filter.size();
                    results.values = filter;
                } else {
                    results.count = a.filteredItems.size();
                    results.values = a.filteredItems;
                }
                return results;
            }
            default -> {
                // The watch list searches originalItems rather than filteredItems.
                WatchlistAdapter a = (WatchlistAdapter) adapter;
                FilterResults results = new FilterResults();
                if (constraint != null && constraint.length() > 0) {
                    constraint = constraint.toString().toUpperCase();
                    List<WatchList> filter = new ArrayList<>();
                    for (int i = 0; i < a.originalItems.size(); i++) {
                        // Matches on title, genre or year; every other field, such as so, tag or
                        // link, is only copied into the new WatchList.
                        if (a.originalItems.get(i).getTitle().toUpperCase().contains(constraint)
                                || a.originalItems.get(i).getGenre().toUpperCase().contains(constraint)
                                || a.originalItems.get(i).getYear().toUpperCase().contains(constraint))
                            filter.add(new WatchList(a.originalItems.get(i).getSo(), a.originalItems.get(i).getTitle(), a.originalItems.get(i).getYear(), a.originalItems.get(i).getSeason(), a.originalItems.get(i).getCover(), a.originalItems.get(i).getGenre(), a.originalItems.get(i).getTag(), a.originalItems.get(i).getTime(), a.originalItems.get(i).getEpisode(), a.originalItems.get(i).getFetch(), a.originalItems.get(i).getLink(), a.originalItems.get(i).getUrl(), a.originalItems.get(i).getDownload()));
                    }
                    results.count = filter.size();
                    results.values = filter;
                } else {
                    results.count = a.originalItems.size();
                    results.values = a.originalItems;
                }
                return results;
            }
        }
    }

    /**
     * Uses results.values as the new item list and does not read results.count; the cast to
     * ArrayList holds for the lists that performFiltering builds for matches.
     */
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (mode) {
            case 0 -> {
                GridAdapter a = (GridAdapter) adapter;
                a.items = (ArrayList<LiveItem>) results.values;
                a.notifyDataSetChanged();
            }
            case 1 -> {
                GridAdapter a = (GridAdapter) adapter;
                a.items = (ArrayList<SeriesEntry>) results.values;
                a.notifyDataSetChanged();
            }
            default -> {
                WatchlistAdapter a = (WatchlistAdapter) adapter;
                a.items = (ArrayList<WatchList>) results.values;
                a.notifyDataSetChanged();
            }
        }
    }
}
