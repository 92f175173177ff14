package unnamed;

import com.app.bluesun.view.Series;

/**
 * Results for the Series screen: 0 cached pages, 1 cached categories (null when nothing is cached:
 * fetched instead), 2 fetched categories, 3 fetched pages, 4 a failed fetch.
 */
public final class SeriesAction implements ResultCallback, ErrorCallback2 {
    public final Series series;
    public final int kind;

    public SeriesAction(Series series, int kind) {
        this.series = series;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(String data) {
        accept(data);
    }

    @Override
    public final void accept(Object result) {

        switch (kind) {
            case 0:
                if (result == null) {
                    series.fetchSecure();
                } else {
                    // Cached text was stored already resolved.
                    series.fetchPending = true;
                    series.loadPages((String) result);
                }
                return;
            case 1:
                if (result == null) {
                    series.fetchData();
                } else {
                    series.fetchPending = true;
                    series.loadCategories((String) result);
                }
                return;
            case 2:
                series.loadCategories((String) result);
                return;
            case 3:
                series.loadPages((String) result);
                return;
            default:
                Series.showLoadError(series, (Throwable) result);
        }
    }
}
