package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One playable source of the player engine: its item, the factory that opens its bytes and its
 * type as picked from the URL ("hls", "dash", "rtsp", "progressive", or "default").
 */
public class MediaSource {
    public final MediaItem mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final String type;

    public MediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, String type) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.type = type;
    }

    /**
     * Opens the source once, as preparing it would, and throws what that open throws. Without a
     * data source factory (RTSP/RTMP) the server only has to accept a connection.
     */
    public void open(Context context) throws IOException {
        Uri uri = mediaItem.localConfiguration.uri;
        if (dataSourceFactory != null) {
            dataSourceFactory.open(uri);
            return;
        }
        if (uri.getHost() == null) {
            throw new IOException("No host in " + uri);
        }
        int port = uri.getPort() != -1 ? uri.getPort() : ("rtmp".equals(uri.getScheme()) ? 1935 : 554);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), 8000);
        }
    }
}
