package unnamed;

/**
 * One entry of a movie grid. The grid, its filter and its click handler read the same six values
 * under different names, so the constructor fills each name.
 */
public class Movie {
    public final String title, genre, year, cover, slug, quality;
    public final String id, originalTitle, description, poster, hd;

    public Movie(String id, String title, String originalTitle, String description, String genre, String poster) {
        this.id = slug = id;
        this.title = title;
        this.originalTitle = year = originalTitle;
        this.description = quality = hd = description;
        this.genre = genre;
        this.poster = cover = poster;
    }
}
