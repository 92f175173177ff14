package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A shown dialog and the listener told when it is dismissed.
 */
public class DialogHandle {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
