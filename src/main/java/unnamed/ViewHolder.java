/*
 * Holds the movie details screen's views in untyped fields, each null until assigned; the
 * constructor only stores kind.
 */
package unnamed;

/** Views of activity_movie_details (the MovieDetails screen); kind 0 is that layout. */
public final class ViewHolder {
    public final int kind;
    /**
     * The fields are typed Object, so each view must be cast to its widget class before use.
     */
    public Object actionButtons;
    public Object adHide2;
    public Object addLibrary;
    public Object cardView;
    public Object download;
    public Object genre;
    public Object hd;
    public Object oneXBanner;
    public Object play;
    public Object poster;
    public Object report;
    public Object title;

    public ViewHolder(int kind) {
        this.kind = kind;
    }
}
