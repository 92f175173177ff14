package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.bluesun.view.Main;

/** The update dialog's main button: downloads the new version's file in the app. */
public final class PlayClickListener implements DialogInterface.OnClickListener {
    public final Main main;
    public final String link;

    public PlayClickListener(Main main, boolean cancelable, String link, int kind) {
        this.main = main;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        main.startActivity(new Intent(main, DownloadActivity.class).putExtra("url", link));
    }
}
