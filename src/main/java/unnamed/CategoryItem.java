package unnamed;

/** One category of the series list's second data set. */
public final class CategoryItem {
    public String id;
    public String name;
    public String slug;
    public String image;
    public String link;
    public String kind;
    public String badge;
}
