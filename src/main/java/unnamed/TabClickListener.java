package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.app.bluesun.R;
import com.app.bluesun.library.WatchlistView;
import com.app.bluesun.view.Announcement;
import com.app.bluesun.view.LiveStream;
import com.app.bluesun.view.Main;
import com.app.bluesun.view.Movies;
import com.app.bluesun.view.MoviesTabs;
import com.app.bluesun.view.Series;

/**
 * The buttons of the home screen; kind is the view: 0 library, 1 holly, 2 live, 3 south, 4 faq,
 * 5 logo, 6 bolly, 7 updates, 8 telegram, 9 share, 10 retry, 11 web, 12 changeTabs, 13 webshow,
 * 14 movies. Links: telegram and the two websites come from Main's extras, the FAQ from the
 * faq_url setting. The movie categories and the extras are those the TV home's menu sends.
 */
public final class TabClickListener implements View.OnClickListener {
    public final Main main;
    public final int kind;

    public TabClickListener(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                open(new Intent(main, WatchlistView.class).putExtra(StringDecoder.decode(-32247997929484L), main.baseUrl));
                return;
            case 1:
                openMovies(-32063314335756L);
                return;
            case 2:
                open(new Intent(main, LiveStream.class).putExtra("api", main.baseUrl));
                return;
            case 3:
                openMovies(-32187868387340L);
                return;
            case 4:
                openLink(main.preferences.getString("faq_url"));
                return;
            case 5:
                openLink(main.extraTitle);
                return;
            case 6:
                openMovies(-32119148910604L);
                return;
            case 7:
                open(new Intent(main, Announcement.class));
                return;
            case 8:
                openLink(main.extraId);
                return;
            case 9:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, main.extraCategory);
                open(Intent.createChooser(share, main.getString(R.string.app_name)));
                return;
            case 10:
                main.fetchHomeData();
                return;
            case 11:
                openLink(main.extraCategory);
                return;
            case 12:
                // Switches between the two button sets and keeps the choice; the timer re-applies it for 15 s.
                main.selectedTab = main.selectedTab == 1 ? 2 : 1;
                main.preferences.setInt(main.selectedTab, StringDecoder.decode(-26037475219468L));
                main.updateVisibilityForTab();
                new ActionTimer(main).start();
                return;
            case 13:
                open(new Intent(main, Series.class).putExtra(StringDecoder.decode(-48470089406476L), main.baseUrl));
                return;
            default:
                open(new Intent(main, MoviesTabs.class).putExtra("api", main.baseUrl));
        }
    }

    private void openMovies(long category) {
        open(new Intent(main, Movies.class).putExtra("api", main.baseUrl).putExtra("cat", StringDecoder.decode(category)));
    }

    private void openLink(String link) {
        if (link != null && !link.isEmpty()) {
            open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    /** A link no app can open is dropped. */
    private void open(Intent intent) {
        try {
            main.startActivity(intent);
        } catch (Exception e) {
            Log.d("TabClickListener", "cannot open: " + e);
        }
    }
}
