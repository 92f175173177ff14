/*
 * Declares lookups of child views by position and by view, plus queries for visible indexes, for a
 * view container.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccessor {
    int getChildCount();

    View getChildAt(int position);

    int indexOfChildView(View view);

    int getLastVisibleIndexOf(View view);

    int getFirstVisibleIndex();
}
