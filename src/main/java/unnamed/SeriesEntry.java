package unnamed;

/** One series of the Series grid, as the list JSON gives it (five strings and the number of seasons). */
public final class SeriesEntry {
    public final String title;
    public final String category;
    public final String author;
    public final String imageUrl;
    public final String url;
    public final int season;

    public SeriesEntry(String title, String category, String author, String imageUrl, String url, int season) {
        this.title = title;
        this.category = category;
        this.author = author;
        this.imageUrl = imageUrl;
        this.url = url;
        this.season = season;
    }
}
