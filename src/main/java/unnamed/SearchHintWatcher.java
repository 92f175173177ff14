/*
 * Watches a search field and drives one of several screens chosen by an integer mode. As the text
 * changes, it passes the text to that screen's adapter filter; after each change, it restores the
 * placeholder hint once the field has been cleared. The single target object is cast to a
 * different screen type in each mode, so mode and target must be paired at construction, or the
 * first callback throws ClassCastException. Mode 4 instead acts on a player when its live offset
 * is below -4, and does nothing after the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.Player;
import com.app.bluesun.view.Series;

public final class SearchHintWatcher implements TextWatcher {

    /**
     * Selects the target type: 0 BollywoodFragment, 1 MovieListFragment, 2 LiveStream, 3 Movies, 4
     * Player, 5 MovieListFragment2, and any other value Series.
     */
    public final int mode;
    public final Object target;

    public SearchHintWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0: {
                BollywoodFragment fragment = (BollywoodFragment) target;
                // Resets the hint only when the field is empty and the hint differs. Typing
                // therefore leaves the hint alone, and an unchanged hint is not set again.
                if (s.length() == 0 && !((EditText) fragment.views.searchField).getHint().equals("Search")) {
                    EditText hintEditText = (EditText) fragment.views.searchField;
                    hintEditText.setHint("Search");
                }
                break;
            }
            case 1: {
                MovieListFragment fragment = (MovieListFragment) target;
                if (s.length() == 0 && !fragment.views.searchInput.getHint().equals("Search")) {
                    EditText hintEditText = fragment.views.searchInput;
                    hintEditText.setHint("Search");
                }
                break;
            }
            case 2: {
                LiveStream fragment = (LiveStream) target;
                // Unlike the other modes, this branch sets the hint after every change, whatever
                // the text length.
                EditText hintEditText = (EditText) fragment.binding.searchInput;
                hintEditText.setHint(EncodedStrings.decode(-19796887738380L));
                break;
            }
            case 3: {
                Movies fragment = (Movies) target;
                if (s.length() == 0 && !fragment.binding.searchInput.getHint().equals(EncodedStrings.decode(-38265247111180L))) {
                    EditText hintEditText = fragment.binding.searchInput;
                    hintEditText.setHint(EncodedStrings.decode(-38295311882252L));
                }
                break;
            }
            // The Player target is used only from onTextChanged; this callback leaves it
            // untouched.
            case 4:
                break;
            case 5: {
                MovieListFragment2 fragment = (MovieListFragment2) target;
                if (s.length() == 0 && !((EditText) fragment.views.searchInput).getHint().equals("Search")) {
                    EditText hintEditText = (EditText) fragment.views.searchInput;
                    hintEditText.setHint("Search");
                }
                break;
            }
            default: {
                Series fragment = (Series) target;
                if (s.length() == 0 && !((EditText) fragment.viewHolder.search).getHint().equals(EncodedStrings.decode(-48379895093260L))) {
                    ((EditText) fragment.viewHolder.search).setHint(EncodedStrings.decode(-48409959864332L));
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0: {
                BollywoodFragment fragment = (BollywoodFragment) target;
                // While the screen reports loading, the text is not filtered, and the list stays
                // as it is until a later change arrives after loading ends.
                if (!fragment.loading) {
                    fragment.adapter2.getFilter().filter(s);
                }
                break;
            }
            case 1: {
                MovieListFragment fragment = (MovieListFragment) target;
                if (!fragment.loading) {
                    fragment.adapter.getFilter().filter(s);
                }
                break;
            }
            case 2: {
                LiveStream fragment = (LiveStream) target;
                // No loading flag is checked here, so filtering runs on every change.
                fragment.adapter.getFilter().filter(s);
                break;
            }
            case 3: {
                Movies fragment = (Movies) target;
                if (!fragment.loading) {
                    fragment.adapter.getFilter().filter(s);
                }
                break;
            }
            case 4: {
                Player fragment = (Player) target;
                try {
                    ApiClient exoPlayer = fragment.playbackManager;
                    // Acts only when a manager exists and its live offset is below -4: for
                    // example, -5 triggers and -4 does not. The seek and the prepare each re-read
                    // the player and skip it if it is null.
                    if (exoPlayer != null && exoPlayer.getLiveOffset() < -4L) {
                        VideoPlayer videoPlayer;
                        videoPlayer = (VideoPlayer) fragment.playbackManager.player;
                        if (videoPlayer != null) {
                            // Keeps the current index and passes Long.MIN_VALUE + 1 as the
                            // position and false as the last argument.
                            videoPlayer.seekTo(videoPlayer.getCurrentIndex(), -9223372036854775807L, false);
                        }
                        videoPlayer = (VideoPlayer) fragment.playbackManager.player;
                        if (videoPlayer != null) {
                            videoPlayer.prepare();
                        }
                    }
                } catch (Exception e) {
                    String tag = EncodedStrings.decode(-41971803887628L);
                    String text = EncodedStrings.decode(-42040523364364L);
                    Log.e(tag, text, e);
                }
                break;
            }
            case 5: {
                MovieListFragment2 fragment = (MovieListFragment2) target;
                if (!fragment.loading) {
                    fragment.adapter.getFilter().filter(s);
                }
                break;
            }
            default: {
                Series fragment = (Series) target;
                if (!fragment.loading) {
                    fragment.gridAdapter.getFilter().filter(s);

                }
                break;
            }
        }
    }
}
