/*
 * Filters the adapter's movie list by a text query for an Android Filter. Android runs
 * performFiltering on a worker thread and publishResults on the UI thread. publishResults hands
 * the result list back to the adapter and refreshes it.
 */
package unnamed;

import android.widget.Filter;

import com.app.bluesun.adapter.AdapterMovie;

import java.util.ArrayList;

public final class MovieFilter extends Filter
{
    public final AdapterMovie adapter;
    
    public MovieFilter(final AdapterMovie adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public final Filter.FilterResults performFiltering(final CharSequence charSequence) {
        final Filter.FilterResults results = new Filter.FilterResults();
        final AdapterMovie movieAdapter = this.adapter;
        // A null or empty query skips matching and returns the adapter's filter list itself, not a
        // copy.
        if (charSequence != null && charSequence.length() > 0) {
            // Both sides are uppercased so matching ignores case: the query "star" becomes "STAR"
            // and matches the title "Lone Star".
            final String upperCase = charSequence.toString().toUpperCase();
            final ArrayList values = new ArrayList<>();
            for (int i = 0; i < AdapterMovie.getFilterList(movieAdapter).size(); ++i) {
                // A movie matches if the query occurs in its title, description, original title or
                // poster string.
                if (((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).title.toUpperCase().contains(upperCase) || ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).description.toUpperCase().contains(upperCase) || ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).originalTitle.toUpperCase().contains(upperCase) || ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).poster.toUpperCase().contains(upperCase)) {
                    // Each match is added as a new Movie built from the id, titles, description,
                    // genre and poster, so the results do not share Movie objects with the filter
                    // list.
                    values.add(new Movie(((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).id, ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).title, ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).originalTitle, ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).description, ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).genre, ((Movie)AdapterMovie.getFilterList(movieAdapter).get(i)).poster));
                }
            }
            results.count = values.size();
            results.values = values;
            return results;
        }
        results.count = AdapterMovie.getFilterList(movieAdapter).size();
        results.values = AdapterMovie.getFilterList(movieAdapter);
        return results;
    }
    
    @Override
    public final void publishResults(final CharSequence charSequence, final Filter.FilterResults filterResults) {
        final AdapterMovie adapter = this.adapter;
        AdapterMovie.setMovies(adapter, (ArrayList)filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
