/*
 * Handles a dialog button press by running one action chosen by actionType, each tied to one
 * activity subclass that the stored activity is cast to. Types 0 to 2 start an activity from
 * LiveStream, Main or MainTv with an intent whose action and URI come from StringDecoder. Type 3
 * posts form data about the current movie and device from MovieDetails on a background thread. Any
 * other value opens a chooser from Player. The dialog and button index passed to onClick are not
 * used.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.view.ActionBarActivity;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.Main;
import com.app.bluesun.view.MainTv;
import com.app.bluesun.view.MovieDetails;
import com.app.bluesun.view.Player;

import java.util.ArrayList;
import java.util.Calendar;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the runtime type of activity, since each branch
     * casts activity without checking.
     */
    public final int actionType;
    public final ActionBarActivity activity;

    public DialogClickListener(ActionBarActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            // Reached for any actionType other than 0 to 3, so the activity must be a Player.
            default: {
                Player player = (Player)this.activity;
                int flag = Player.stateFlag;
                Intent intent = new Intent(StringDecoder.decode(-44845137008652L));
                intent.setType(StringDecoder.decode(-44991165896716L));
                // Started for a result with request code 101, so the chosen item comes back to the
                // Player activity under that code.
                player.startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-45008345765900L)), 101);
                return;
            }
            case 0: {
                LiveStream liveStream = (LiveStream)this.activity;
                int flag = LiveStream.stateFlag;
                liveStream.getClass();
                liveStream.startActivity(new Intent(StringDecoder.decode(-23885696604172L), Uri.parse(StringDecoder.decode(-24001660721164L))));
                return;
            }
            case 1: {
                Main main = (Main)this.activity;
                int flag = Main.stateFlag;
                main.getClass();
                Intent intent = new Intent(StringDecoder.decode(-29074017097740L));
                intent.setData(Uri.parse(StringDecoder.decode(-29198571149324L)));
                main.startActivity(intent);
                return;
            }
            case 2: {
                MainTv mainTv = (MainTv)this.activity;
                int flag = MainTv.stateFlag;
                mainTv.getClass();
                Intent intent = new Intent(StringDecoder.decode(-33798481123340L));
                intent.setData(Uri.parse(StringDecoder.decode(-33923035174924L)));
                mainTv.startActivity(intent);
                return;
            }
            case 3: {
                MovieDetails movieDetails = (MovieDetails)this.activity;
                int flag = MovieDetails.stateFlag;
                // Manufacturer and model joined by a decoded separator, sent inside one of the
                // form fields below.
                String deviceName = Build.MANUFACTURER + StringDecoder.decode(-35915900000268L) + Build.MODEL;
                HttpClient httpClient = new HttpClient();
                FormBuilder formBuilder = new FormBuilder(28);
                formBuilder.add(StringDecoder.decode(-35924489934860L), String.valueOf(movieDetails.movieId));
                formBuilder.add(StringDecoder.decode(-35950259738636L), movieDetails.movieTitle);
                formBuilder.add(StringDecoder.decode(-35971734575116L), StringDecoder.decode(-36010389280780L));
                formBuilder.add(StringDecoder.decode(-36036159084556L), StringDecoder.decode(-36066223855628L) + deviceName);
                formBuilder.add(StringDecoder.decode(-36109173528588L), StringDecoder.decode(-36139238299660L) + movieDetails.getPackageName());
                // Built by passing the server address plus a decoded suffix through
                // ApiResponseDecoder, and sent alongside the raw server address in the next field.
                formBuilder.add(StringDecoder.decode(-36216547710988L), ApiResponseDecoder.decode(movieDetails.getServerAddress() + StringDecoder.decode(-36280972220428L)));
                formBuilder.add(StringDecoder.decode(-36298152089612L), movieDetails.getServerAddress());
                // Time of the click in Date.toString form, taken on the UI thread before the
                // request starts.
                formBuilder.add(StringDecoder.decode(-36323921893388L), String.valueOf((Object)Calendar.getInstance().getTime()));
                formBuilder.add(StringDecoder.decode(-36345396729868L), StringDecoder.decode(-36392641370124L) + System.getProperty(StringDecoder.decode(-36452770912268L)).replace(StringDecoder.decode(-36500015552524L), StringDecoder.decode(-36508605487116L)));
                // The builder's name and value lists become the request body.
                FormData formData = new FormData((ArrayList)formBuilder.names, (ArrayList)formBuilder.values);
                DatabaseHolder requestBuilder = new DatabaseHolder();
                // The target URL comes from qualityHelper and is passed through
                // ApiResponseDecoder, and the form is sent as a POST body.
                requestBuilder.setUrl(ApiResponseDecoder.decode(movieDetails.qualityHelper.getValue(StringDecoder.decode(-36577324963852L))));
                requestBuilder.setMethod("POST", formData);
                // The request runs on a new thread because Android does not allow network access
                // on the main thread. The toast is posted back with runOnUiThread because views
                // must be touched from the UI thread.
                new Thread(() -> {
                    try {
                        new CalendarHost(httpClient, new RequestAdapter(requestBuilder)).execute();
                        movieDetails.runOnUiThread(() -> Toast.makeText(movieDetails, movieDetails.getString(R.string.report_thanks_note), Toast.LENGTH_LONG).show());
                    }
                    catch (Exception unused) {
                        // Any failure of the request is only logged, and the user sees no toast in
                        // that case.
                        Log.e(StringDecoder.decode(-36624569604108L), StringDecoder.decode(-36641749473292L));
                    }
                }).start();
            }
        }
    }

}
