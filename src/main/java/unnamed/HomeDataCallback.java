package unnamed;

import com.app.bluesun.view.Main;

/**
 * The home feed's callbacks: kind 0 hears the stored feed (none stored: it is fetched), 1 the
 * fetched feed, 2 the fetch's error.
 */
public final class HomeDataCallback implements ResultCallback, ErrorCallback2 {
    public final Main main;
    public final int kind;

    public HomeDataCallback(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(String data) {
        if (data != null && !data.isEmpty()) {
            main.handleWatchJson(data);
        } else {
            main.fetchHomeData();
        }
    }

    @Override
    public final void accept(Object value) {
        if (kind == 2) {
            Main.onLoadError(main, (Throwable) value);
        } else {
            main.handleWatchJson((String) value);
        }
    }
}
