package unnamed;

/** Link data of one movie: its slug (or id), where to fetch it, and its play and download URLs. */
public final class MovieItem {
    public final String slug, id, fetch, link, url, down;

    public MovieItem(String slug, String fetch, String link, String url, String down) {
        this.slug = id = slug;
        this.fetch = fetch;
        this.link = link;
        this.url = url;
        this.down = down;
    }
}
