/*
 * Collects what a VideoPlayer needs; build passes the builder itself to the VideoPlayer
 * constructor, which reads its fields, and may run only once per builder.
 */
package unnamed;

import android.content.Context;

/**
 * Builds one VideoPlayer from the renderers, load control and media source factory set on it.
 */
public final class PlayerBuilder {
    public final Context context;
    public MediaSourceFactory mediaSourceFactory;
    public PlayerListener listener;
    public RenderersConfig renderersConfig;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
        // Defaults to a PlayerListener with state 0, so extension renderers are off unless another
        // listener is set.
        this.listener = new PlayerListener(context);
    }

    public void setMediaSourceFactory(MediaSourceFactory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void addListener(PlayerListener listener) {
        setListener(listener);
    }

    public VideoPlayer build() {
        Checks.check(!built);
        built = true;
        return new VideoPlayer(this);
    }
}
