/*
 * Forwards a list item click to the dialog's item listener with the clicked position, then closes
 * the dialog unless keepOpen is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController dialog;

    public DialogItemClickListener(DialogParams dialogParams, DialogController dialog) {
        this.params = dialogParams;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        // The listener runs before the dismiss, so it still sees the dialog open.
        this.params.itemsListener.onClick(this.dialog.alertDialog, which);
        if (!this.params.keepOpen) {
            this.dialog.alertDialog.dismiss();
        }
    }
}
