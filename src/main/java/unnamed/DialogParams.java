package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** What a DialogBuilder shows: filled by the caller, read when the dialog is built. */
public final class DialogParams {
    public final Context context;
    public CharSequence title, message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText, negativeButtonText, neutralButtonText;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener, neutralButtonListener;
    /** A list of choices shown instead of a message; itemsListener hears the chosen index, and the dialog closes unless keepOpen. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public boolean keepOpen;

    public DialogParams(Context context) {
        this.context = context;
    }
}
