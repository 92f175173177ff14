package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.bluesun.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** A dialog that cannot be cancelled, showing a progress bar and a status line. */
public final class ProgressDialog2 extends Dialog {
    public final LinearProgressIndicator indicator;
    public final TextView status;

    public ProgressDialog2(Context context) {
        super(context);
        setContentView(R.layout.dialog_download);
        setCancelable(false);
        indicator = findViewById(R.id.progress);
        status = findViewById(R.id.status);
    }
}
