package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * A drop-down list; cachedState holds a pending hover update.
 */
public class ScrollView extends ListView {
    public Object cachedState;

    public ScrollView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
