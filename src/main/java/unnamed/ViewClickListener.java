package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.Splash;

/** Click listener chosen by kind: 12 is Splash's retry button; 0 and 1 the ad screen's ad and close icon. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ViewClickListener(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12:
                ((Splash) target).onRetry(view);
                return;
            case 0: {
                // The ad: opens its ClickThrough, when the VAST gave one.
                OneBit oneBit = (OneBit) target;
                if (!oneBit.getClickUrl().isEmpty()) {
                    try {
                        oneBit.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(oneBit.getClickUrl())));
                    } catch (Exception e) {
                        Log.e("TAG", "No browser for the ad", e);
                    }
                }
                return;
            }
            case 1:
                // The ad's close icon, shown once the countdown has run out.
                ((OneBit) target).finishAfterTransition();
                return;
        }
    }
}
