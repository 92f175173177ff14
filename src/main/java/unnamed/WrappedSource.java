package unnamed;

import java.util.Collections;

/**
 * A media source seen through its own one-item timeline (reader); with lazy preparation it is
 * prepared only when first played.
 */
public final class WrappedSource {
    public final MediaSource source;
    public final boolean lazyPreparation;
    public final DataReader reader;

    public WrappedSource(MediaSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
        this.reader = new Timeline(Collections.singletonList(source));
    }
}
