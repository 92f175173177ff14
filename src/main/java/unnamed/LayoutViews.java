/*
 * Holds one screen's views as final fields that callers read directly.
 */
package unnamed;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LayoutViews {
    public final RelativeLayout layout;
    public final TextView title;
    public final ImageView image;
    public final EditText searchInput;
    public final GridView gridView;


    /**
     * Fields are set only here, so a holder never changes after construction.
     */
    public LayoutViews(LinearLayout view, RelativeLayout layout, TextView title, ImageView image, EditText searchInput, GridView gridView) {
        this.layout = layout;
        this.title = title;
        this.image = image;
        this.searchInput = searchInput;
        this.gridView = gridView;

    }
}
