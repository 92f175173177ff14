/*
 * Click handler whose action code, fixed at construction, selects the behavior: 0 opens the stream
 * URL in one named activity, 1 chooses external or embedded playback from a stored preference, and
 * any other value toggles the soft keyboard.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.bluesun.view.LiveStream;

public final class LiveStreamClickListener implements View.OnClickListener {

    public final LiveStream liveStream;
    public final int action;

    public LiveStreamClickListener(LiveStream liveStream, int action) {
        this.liveStream = liveStream;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Nothing happens for an empty URL.
                if (!liveStream.url.isEmpty()) {
                    Intent openIntent = new Intent(StringDecoder.decode(-25195661629452L),
                            Uri.parse(liveStream.url));
                    // Setting a class name makes the intent explicit, so only that one component
                    // may handle it.
                    openIntent.setClassName(StringDecoder.decode(-25311625746444L),
                            StringDecoder.decode(-25393230125068L));
                    openIntent.putExtra(StringDecoder.decode(-25547848947724L),
                            StringDecoder.decode(-25698172803084L));

                    // Fall back to a plain intent when the targeted activity cannot be started.
                    try {
                        liveStream.startActivity(openIntent);
                    } catch (Exception e) {
                        // The second attempt is an implicit intent with just an action and the
                        // URL; if it also fails, the click is silently dropped.
                        try {
                            liveStream.startActivity(new Intent(StringDecoder.decode(-25779777181708L),
                                    Uri.parse(liveStream.url)));
                        } catch (Exception e2) {
                        }
                    }
                }
                break;

            case 1:
                // Any stored value other than the one compared here leads to embedded playback.
                String playbackMode = liveStream.prefs.getString(StringDecoder.decode(-25152711956492L));
                if (playbackMode.equals(StringDecoder.decode(-25174186792972L))) {
                    liveStream.openExternal();
                } else {
                    liveStream.openEmbedded();
                }
                break;

            default:
                InputMethodManager imm = liveStream.getSystemService(InputMethodManager.class);
                // SHOW_FORCED with no hide flags shows the keyboard when hidden and hides it when
                // shown.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
        }
    }
}
