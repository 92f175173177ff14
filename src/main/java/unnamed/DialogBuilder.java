/*
 * Builds a material alert dialog from values gathered in a DialogParams. The setters store the
 * title, message and button texts with their listeners, and return the builder for chaining.
 * show() passes everything to MaterialAlertDialogBuilder with themeResId and shows the dialog.
 * When params holds items, a list replaces the message and item clicks are wired to the shown
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Collects a dialog in params, then shows it as a material alert dialog in the given theme (0: default). */
public class DialogBuilder {
    public final DialogParams params;
    public final int themeResId;

    public DialogBuilder(Context context, int themeResId) {
        this.params = new DialogParams(context);
        this.themeResId = themeResId;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialog show() {
        DialogParams p = params;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(p.context, themeResId)
                .setTitle(p.title)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
                .setNeutralButton(p.neutralButtonText, p.neutralButtonListener);
        // Items and message exclude each other: with items set, the message is never passed on.
        if (p.items != null) {
            // No listener is given here; clicks go through DialogItemClickListener, set on the
            // shown dialog's list view below.
            builder.setItems(p.items, null);
        } else {
            builder.setMessage(p.message);
        }
        AlertDialog dialog = builder.show();
        if (p.items != null) {
            // The listener gets params, for itemsListener and keepOpen, and the shown dialog
            // wrapped in a DialogController so it can close it.
            dialog.getListView().setOnItemClickListener(new DialogItemClickListener(p, new DialogController(dialog)));
        }
        return dialog;
    }
}
