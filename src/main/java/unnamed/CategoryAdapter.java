/*
 * Supplies category labels to a list or grid: each row is an inflated cate_style layout whose
 * cat_btn button shows the category at that position. The categories list and the MainTv context
 * are public fields, and both must be assigned before the view asks for rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.app.bluesun.R;
import com.app.bluesun.view.MainTv;

import java.util.ArrayList;

public final class CategoryAdapter extends BaseAdapter {
    public ArrayList categories;
    public MainTv context;

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // indexOf finds the first equal element, so duplicate labels share the id of their first
        // occurrence; for example, [A, B, A] gives ids 0, 1, 0.
        return (long) this.categories.indexOf(this.categories.get(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            view = inflater.inflate(R.layout.cate_style, null);
        } else {
            view = convertView;
        }

        // Recycled rows are relabelled as well, and each element is cast to CharSequence, so the
        // list must hold strings or other character sequences.
        View cat_btn = view.findViewById(R.id.cat_btn);
        ((Button) cat_btn).setText((CharSequence) this.categories.get(position));

        return view;
    }
}
