/*
 * Each instance is bound to one Movies activity and one fixed action code. onClick either writes a
 * fixed decoded string into the input field, opens the activity's video URL in another app, calls
 * submitInput, or toggles the soft keyboard. Any code outside 0 to 9 writes a separate fallback
 * string.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.bluesun.view.Movies;

import java.util.ArrayList;

/**
 * Click handler for the Movies screen; {@code action} selects what the clicked button does.
 */
public final class MoviesClickListener implements View.OnClickListener {
    public final int action;
    public final Movies movies;
    public MoviesClickListener(Movies movies, int action) {
        this.action = action;
        this.movies = movies;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 4 to 9 each write a different decoded string into the same input field.
        int current = action;
        final Movies activity = movies;
        switch (current) {
            case 0: {
                activity.binding.inputText.setText(StringDecoder.decode(-41937444149260L));
                return;
            }
            case 1: {
                ArrayList arrayList = Movies.movieList;
                try {
                    // open the link in a specific app first, falling back to any handler
                    Intent intent = new Intent(StringDecoder.decode(-40966781540364L), Uri.parse(activity.videoUrl));
                    // An explicit class name makes startActivity throw when that component is
                    // absent. The catch below then retries the same URL as a plain intent.
                    intent.setClassName(StringDecoder.decode(-41082745657356L), StringDecoder.decode(-41164350035980L));
                    intent.putExtra(StringDecoder.decode(-41318968858636L), StringDecoder.decode(-41469292713996L));
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    // If no app can handle the plain intent either, the exception is dropped and
                    // the click has no effect.
                    try {
                        activity.startActivity(new Intent(StringDecoder.decode(-41550897092620L), Uri.parse(activity.videoUrl)));

                    } catch (Exception exception2) {

                    }
                }

                return;
            }


            case 2: {
                ArrayList arrayList = Movies.movieList;
                // Action 2 hands off to the activity's own submit logic.
                activity.submitInput();
                return;
            }
            case 3: {
                ArrayList arrayList = Movies.movieList;
                // getSystemService with a Class argument needs API 23 or later.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(InputMethodManager.class);
                // Show flag 2 is SHOW_FORCED and hide flags are 0, so the keyboard is forced open
                // when hidden and closed when shown.
                inputMethodManager.toggleSoftInput(2, 0);
                return;
            }
            case 4: {
                activity.binding.inputText.setText(StringDecoder.decode(-41911674345484L));
                return;
            }
            case 5: {
                activity.binding.inputText.setText(StringDecoder.decode(-41877314607116L));
                return;
            }
            case 6: {
                activity.binding.inputText.setText(StringDecoder.decode(-41834364934156L));
                return;
            }
            case 7: {
                activity.binding.inputText.setText(StringDecoder.decode(-41800005195788L));
                return;
            }
            case 8: {
                activity.binding.inputText.setText(StringDecoder.decode(-41761350490124L));
                return;
            }
            case 9: {
                activity.binding.inputText.setText(StringDecoder.decode(-41709810882572L));
                return;
            }

            // Any action code other than 0 to 9 ends here.
            default: {
                activity.binding.inputText.setText(StringDecoder.decode(-41666861209612L));
            }
        }
    }
}
