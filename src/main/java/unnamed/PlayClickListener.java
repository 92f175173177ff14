package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.bluesun.view.ActionBarActivity;

/** The update dialog's main button: downloads the new version's file in the app. */
public final class PlayClickListener implements DialogInterface.OnClickListener {
    public final ActionBarActivity main;
    public final String link;

    public PlayClickListener(ActionBarActivity main, boolean cancelable, String link, int kind) {
        this.main = main;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        main.startActivity(new Intent(main, DownloadActivity.class).putExtra("url", link));
    }
}
