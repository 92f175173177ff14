package unnamed;

/** A movie grid entry as parsed from a list response. */
public final class ListEntry extends Movie {

    public ListEntry(String title, String genre, String year, String quality, String cover, String slug) {
        super(slug, title, year, quality, genre, cover);
    }
}
