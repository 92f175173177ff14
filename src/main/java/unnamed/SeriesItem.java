package unnamed;

/** One item of a home row; series rows use it as it is. */
public class SeriesItem {
    public int sortOrder;
    public String title, genre, year, cover, season, url, download, imdb;
}
