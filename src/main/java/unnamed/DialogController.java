package unnamed;

import androidx.appcompat.app.AlertDialog;

/** The shown dialog of a DialogBuilder, for the listeners of its list. */
public final class DialogController {
    public final AlertDialog alertDialog;

    public DialogController(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }
}
