package unnamed;

/** A channel of the LiveStream grid, as the list JSON gives it. url, logo and thumb may be encoded. */
public final class LiveItem {
    public final String title;
    public final String logo;
    public final String thumb;
    public final String coverUrl;
    public final String colorIndex;
    public final String lastQuery;
    public final String url;

    public LiveItem(String title, String logo, String thumb, String coverUrl, String colorIndex, String lastQuery, String url) {
        this.title = title;
        this.logo = logo;
        this.thumb = thumb;
        this.coverUrl = coverUrl;
        this.colorIndex = colorIndex;
        this.lastQuery = lastQuery;
        this.url = url;
    }
}
