package unnamed;

/**
 * A request manager, with apply under another name.
 */
public class MovieDetailFragment extends ImageLoader {

    public MovieDetailFragment applyOptions(BaseRequestOptions<?> options) {
        apply(options);
        return this;
    }
}
