/*
 * Handles clicks on the Bollywood page's controls, choosing the action by kind: reload the movies,
 * put a preset query in the search field, or toggle the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.bluesun.R;

/** The Bollywood page's buttons: 0 retry, 1 and 2 search presets (Hindi, Punjabi), 3 the search box (keyboard). */
public final class ViewClickHandler implements View.OnClickListener {
    public final BollywoodFragment fragment;
    public final int kind;

    public ViewClickHandler(BollywoodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The search field is cast to EditText before the switch; only kinds 1 and 2 use it.
        EditText search = (EditText) fragment.views.searchField;
        switch (kind) {
            case 0:
                fragment.loadMoviesRemote();
                return;
            case 1:
                search.setText(R.string.search_hindi);
                return;
            case 2:
                search.setText(R.string.search_punjabi);
                return;
            // Every kind other than 0, 1 and 2 toggles the keyboard. Show flag 2 is SHOW_FORCED,
            // and hide flag 0 sets no hide restriction.
            default:
                ((InputMethodManager) fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
        }
    }
}
