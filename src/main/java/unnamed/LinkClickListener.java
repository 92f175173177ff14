/*
 * Handles a click on the update dialog's button by asking the system to view the link, usually
 * opening a browser.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.bluesun.view.ActionBarActivity;

/** A button of the update dialog that opens its link in a browser. */
public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final ActionBarActivity main;
    public final String link;

    /**
     * Which button was clicked is not checked; any click opens the link.
     */
    public LinkClickListener(ActionBarActivity main, String link, int kind) {
        this.main = main;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A link with no app to handle it makes startActivity throw; the error is logged instead
        // of ending the activity.
        try {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            Log.d("LinkClickListener", "cannot open " + link + ": " + e);
        }
    }
}
