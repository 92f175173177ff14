/*
 * Handles a dialog button press on a series-detail screen, with the behavior fixed by the action
 * given at construction. Action 0 calls the downloader's store and, on non-television devices, may
 * open OneBit depending on a stored string, then always starts an ActionTimer. Any other action
 * builds a form of series, device and app details and posts it to a URL taken from the
 * downloader's stored settings. A thank-you toast appears only if the post succeeds.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.view.OneBit;
import com.app.bluesun.view.SeriesDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public final class ReportClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the store-and-timer path; every other value selects the report upload path.
     */
    public final int action;
    public final SeriesDetails details;

    public ReportClickListener(SeriesDetails seriesDetails, int action) {
        this.action = action;
        this.details = seriesDetails;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SeriesDetails details = this.details;
        switch (action) {
            case 0:
                // Television devices skip the store call and the possible OneBit launch, but still
                // reach the timer below.
                if (!details.isTelevision) {
                    details.downloader.store(1, StringDecoder.decode(-35894425163788L));
                    String string = details.downloader.getString(StringDecoder.decode(-53727129376780L));
                    // OneBit opens only when the stored value differs from the decoded comparison
                    // string; getString must not return null here, since equals is called on it.
                    if (!string.equals(StringDecoder.decode(-53748604213260L))) {
                        details.startActivity(new Intent(details, OneBit.class));
                    }
                }
                new ActionTimer(details).start();
                return;
            default:
                // Device label: manufacturer and model joined by a decoded separator, sent in one
                // of the form fields below.
                String str = Build.MANUFACTURER + StringDecoder.decode(-51841638733836L) + Build.MODEL;
                HttpClient httpClient = new HttpClient();
                // Each add call records a name and a value; the two lists are read back in that
                // same order to build the FormPayload.
                FormBuilder dataSourceFactory = new FormBuilder(28);
                dataSourceFactory.add(StringDecoder.decode(-51850228668428L), details.showTitle + StringDecoder.decode(-51875998472204L) + details.slug);
                dataSourceFactory.add(StringDecoder.decode(-51923243112460L), details.coverUrl);
                dataSourceFactory.add(StringDecoder.decode(-51944717948940L), StringDecoder.decode(-51983372654604L));
                dataSourceFactory.add(StringDecoder.decode(-52013437425676L), StringDecoder.decode(-52043502196748L) + str);
                dataSourceFactory.add(StringDecoder.decode(-52086451869708L), StringDecoder.decode(-52116516640780L) + details.getPackageName());
                // generateRandomString is called separately for this field and the next, so the
                // two fields may carry different values.
                dataSourceFactory.add(StringDecoder.decode(-52193826052108L), ApiResponseDecoder.decode(details.generateRandomString() + StringDecoder.decode(-52258250561548L)));
                dataSourceFactory.add(StringDecoder.decode(-52275430430732L), details.generateRandomString());
                dataSourceFactory.add(StringDecoder.decode(-52301200234508L), String.valueOf(Calendar.getInstance().getTime()));
                dataSourceFactory.add(StringDecoder.decode(-52322675070988L), StringDecoder.decode(-52369919711244L) + System.getProperty(StringDecoder.decode(-52430049253388L)).replace(StringDecoder.decode(-52477293893644L), StringDecoder.decode(-52485883828236L)));
                FormPayload form = new FormPayload((ArrayList) dataSourceFactory.names, (ArrayList) dataSourceFactory.values);
                DatabaseHolder databaseHolder = new DatabaseHolder();
                // The target URL is read from a stored setting and passed through
                // ApiResponseDecoder before use.
                databaseHolder.url(ApiResponseDecoder.decode(details.downloader.getString(StringDecoder.decode(-52554603304972L))));
                databaseHolder.method("POST", form);
                RequestAdapter request = new RequestAdapter(databaseHolder);
                // The request runs off the main thread because Android forbids network I/O there;
                // the toast is posted back with runOnUiThread.
                new Thread(() -> {
                    try {
                        new CalendarHost(httpClient, request).execute();
                        details.runOnUiThread(() -> Toast.makeText(details, R.string.report_thanks_note, Toast.LENGTH_LONG).show());
                    } catch (IOException unused) {
                        Log.e(StringDecoder.decode(-52601847945228L), StringDecoder.decode(-52619027814412L));
                    }
                }).start();
                return;
        }
    }
}
