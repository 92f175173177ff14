package unnamed;

/**
 * A request manager, with apply under another name.
 */
public class MovieDetailFragment extends ke3 {

    public MovieDetailFragment applyOptions(BaseRequestOptions<?> options) {
        apply(options);
        return this;
    }
}
