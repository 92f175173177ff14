package unnamed;

import android.view.View;

/**
 * One listener serves two adapters, and kind decides which cast is made. A kind that does not
 * match the adapter throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final androidx.recyclerview.widget.RecyclerView.Adapter target;

    // 0: delete a library entry; otherwise apply the chosen factor and close the dialog
    public final int kind;
    public final int position;

    public ItemClickListener(androidx.recyclerview.widget.RecyclerView.Adapter settingHost, int position, int kind) {
        this.kind = kind;
        this.target = settingHost;
        this.position = position;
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
                unnamed.SettingsHost host = (unnamed.SettingsHost) listAdapter.items;
                // Picking the entry that is already selected only closes the dialog. position
                // indexes factors, so it must fall within that array.
                if (position != listAdapter.selectedPosition) {
                    unnamed.SettingsHost.applyFactor(host, ((float[]) listAdapter.factors)[position]);
                }
                host.dialog.dismiss();
            } return;
        }
    }
}
