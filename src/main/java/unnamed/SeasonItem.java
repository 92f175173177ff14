package unnamed;

/** One season of a series in the Season grid. */
public final class SeasonItem {
    public final int seasonNumber;
    public final String imageUrl;

    public SeasonItem(int seasonNumber, String imageUrl) {
        this.seasonNumber = seasonNumber;
        this.imageUrl = imageUrl;
    }
}
