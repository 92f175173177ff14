/*
 * One click listener serves several buttons of a channel detail panel and picks its action from
 * the kind fixed at construction. Kind 0 starts a movie load from the network, and kind 1 toggles
 * the soft keyboard. Kinds 2 to 5 put Hindi, Tamil, Telugu or Malayalam into the language field,
 * and any other value puts Kannada. The language buttons do nothing while the panel is loading.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class LanguageButtonListener implements View.OnClickListener {

    /**
     * Picks the action; 6, any larger value and any negative value all fall to the default case.
     */
    public final int kind;
    public final ChannelDetailPanel owner;

    public LanguageButtonListener(ChannelDetailPanel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChannelDetailPanel channelDetailPanel;
        switch (this.kind) {
            case 0:
                channelDetailPanel = owner;
                channelDetailPanel.loadMoviesFromNetwork();
                return;
            case 1:
                // Flag 2 is InputMethodManager.SHOW_FORCED, passed with no hide flags.
                channelDetailPanel = this.owner;
                ((InputMethodManager) channelDetailPanel.appContext.getSystemService("input_method"))
                        .toggleSoftInput(2, 0);
                return;
            case 2:
                channelDetailPanel = this.owner;
                // Does nothing while the panel reports loading, so the field keeps its current
                // text.
                if (!channelDetailPanel.loading) {
                    ((EditText) channelDetailPanel.views.languageInput).setText("Hindi");
                    return;
                }
                return;
            case 3:
                channelDetailPanel = this.owner;
                if (!channelDetailPanel.loading) {
                    ((EditText) channelDetailPanel.views.languageInput).setText("Tamil");
                    return;
                }
                return;
            case 4:
                channelDetailPanel = this.owner;
                if (!channelDetailPanel.loading) {
                    ((EditText) channelDetailPanel.views.languageInput).setText("Telugu");
                    return;
                }
                return;
            case 5:
                channelDetailPanel = this.owner;
                if (!channelDetailPanel.loading) {
                    ((EditText) channelDetailPanel.views.languageInput).setText("Malayalam");
                    return;
                }
                return;
            // Handles kind 6 and every value not listed above.
            default:
                channelDetailPanel = this.owner;
                if (!channelDetailPanel.loading) {
                    ((EditText) channelDetailPanel.views.languageInput).setText("Kannada");
                    return;
                }
                return;
        }
    }
}
