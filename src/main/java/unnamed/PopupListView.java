package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list view of a PopupListWindow; hijackFocus makes it take focus from its window. */
public class PopupListView extends ListView {
    public final boolean hijackFocus;

    public PopupListView(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
    }
}
