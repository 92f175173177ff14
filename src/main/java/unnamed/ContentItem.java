package unnamed;

/** One title of the home carousel and feature row; type "1" is a movie, "4" live TV, else a series. */
public final class ContentItem {
    public final String title, genre, year, quality, cover, url, download, cid, link, type, fetch, season;

    public ContentItem(String title, String genre, String year, String quality, String cover, String url,
                       String download, String cid, String link, String type, String fetch, String season) {
        this.title = title;
        this.genre = genre;
        this.year = year;
        this.quality = quality;
        this.cover = cover;
        this.url = url;
        this.download = download;
        this.cid = cid;
        this.link = link;
        this.type = type;
        this.fetch = fetch;
        this.season = season;
    }
}
