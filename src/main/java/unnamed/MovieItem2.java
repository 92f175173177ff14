/*
 * Holds one movie of a home row: title, genre, year, cover and url are fields inherited from
 * SeriesItem, and quality and down are its own.
 */
package unnamed;

/** One movie of a home row. */
public final class MovieItem2 extends SeriesItem {
    public final String quality, down;

    public MovieItem2(String title, String genre, String year, String quality, String cover, String url, String down) {
        this.title = title;
        this.genre = genre;
        this.year = year;
        this.quality = quality;
        this.cover = cover;
        this.url = url;
        this.down = down;
    }
}
