package unnamed;

/**
 * A request manager, with apply and load under other names.
 */
public class ke3 extends ImageLoader {

    public ke3 Wwwwwwwwwwwwwwwwwww(BaseRequestOptions<?> options) {
        apply(options);
        return this;
    }

    public ImageRequest Wwwwwwwwwwwwwwwwwwwwww(Object model) {
        return load(model);
    }
}
