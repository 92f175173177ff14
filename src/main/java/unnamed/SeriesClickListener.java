/*
 * Handles clicks for a Series screen, running one of several actions chosen by kind: reloading
 * data, putting a fixed decoded string into the search EditText, opening the series link in
 * another activity, or toggling the soft keyboard. Kinds 1 to 3 differ only in the string they
 * set. Every action works through the Series instance passed in, so its viewHolder must already be
 * set up when a click arrives.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.bluesun.view.Series;

public final class SeriesClickListener implements View.OnClickListener {

    /**
     * 0 reloads, 1 to 3 fill the search field, 4 opens the link, and any other value toggles the
     * keyboard.
     */
    public final int kind;

    public final Series series;

    public SeriesClickListener(Series series, int kind) {
        this.kind = kind;
        this.series = series;
    }

    @Override
    public final void onClick(View v) {
        int idx;
        String pkg;
        String cls;
        switch (kind) {
            case 0:
                idx = Series.defaultIndex;
                series.fetchData();
                return;
            case 1:
                ((EditText) series.viewHolder.search).setText(StringDecoder.text(-50999825143820L));
                return;
            case 2:
                ((EditText) series.viewHolder.search).setText(StringDecoder.text(-50974055340044L));
                return;
            case 3:
                ((EditText) series.viewHolder.search).setText(StringDecoder.text(-50939695601676L));
                return;
            case 4:
                idx = Series.defaultIndex;
                series.getClass();
                // Try the explicit component first, then fall back to any app that handles the link.
                try {
                    Intent intent = new Intent(StringDecoder.text(-50239615932428L));
                    // series.title is parsed as the URI to open; Uri.parse does not validate it,
                    // so a bad value fails only when an activity is started.
                    intent.setData(Uri.parse(series.title));
                    pkg = StringDecoder.text(-50355580049420L);
                    cls = StringDecoder.text(-50437184428044L);
                    // Naming an explicit package and class makes startActivity throw if that
                    // component is absent, and control then moves to the plain intent in the catch
                    // block.
                    intent.setClassName(pkg, cls);
                    intent.putExtra(StringDecoder.text(-50591803250700L), StringDecoder.text(-50742127106060L));
                    series.startActivity(intent);
                } catch (Exception e) {
                    try {
                        // Without a component, the system resolves the data URI to any matching
                        // activity; if that also fails, the exception is swallowed and the click
                        // does nothing.
                        Intent intent = new Intent(StringDecoder.text(-50823731484684L));
                        intent.setData(Uri.parse(series.title));
                        series.startActivity(intent);
                    } catch (Exception e2) {
                    }
                }
                return;
            default:
                idx = Series.defaultIndex;
                series.getClass();
                InputMethodManager imm = series.getSystemService(InputMethodManager.class);
                // toggleSoftInput flips the keyboard, showing it when hidden and hiding it when
                // shown.
                imm.toggleSoftInput(2, 0);
                return;
        }
    }
}
