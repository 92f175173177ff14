package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.app.bluesun.view.SeriesDetails;

import java.util.ArrayList;

/**
 * One listener serves two adapters, and kind decides which cast is made. A kind that does not
 * match the adapter throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final Object target;
    /** What a dialog button or list entry acts on: the package to install, or the parts to choose from. */
    public final Object data;

    // 0: delete a library entry; otherwise apply the chosen factor and close the dialog
    public final int kind;
    public final int position;

    public ItemClickListener(androidx.recyclerview.widget.RecyclerView.Adapter settingHost, int position, int kind) {
        this.kind = kind;
        this.target = settingHost;
        this.position = position;
        this.data = null;
    }

    /** A dialog button (kind 0: install data, a package, from the store) or list entry (1: download the chosen part of data). */
    public ItemClickListener(Context host, Object data, int kind) {
        this.kind = kind;
        this.target = host;
        this.data = data;
        this.position = 0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Context context = (Context) target;
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data)));
            } catch (Exception e) {
                Log.d("ItemClickListener", "no store app: " + e);
            }
            return;
        }
        // The chosen part goes through the same download step as a single link.
        SeriesDetails details = (SeriesDetails) target;
        details.currentEpisode = (String) ((ArrayList) data).get(which);
        new ActionTimer(details).start();
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 : {
                LibraryAdapter libraryAdapter = (LibraryAdapter) target;
                libraryAdapter.onDeleteClick(position, view);
            } return;


            default: {
                unnamed.MediaListAdapter listAdapter = (unnamed.MediaListAdapter) target;
                unnamed.SettingsHost host = (unnamed.SettingsHost) listAdapter.host;
                // Picking the entry that is already selected only closes the dialog. position
                // indexes the speed factors (items), so it must fall within that array.
                if (position != listAdapter.selectedPosition) {
                    unnamed.SettingsHost.applyFactor(host, ((float[]) listAdapter.items)[position]);
                }
                host.dialog.dismiss();
            } return;
        }
    }
}
