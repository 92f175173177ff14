package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Holds what a kind of operation gives back. Kind 27 opens a file for writing: from the streams
 * of setResult it keeps the outermost one to write to and the syncable one to sync.
 */
public final class ImageHolder {
    public final int kind;
    public Object stream;
    public Object syncable;
    // As a cast notification's image: the fetched bitmap.
    public Object bitmap;
    // As a listener's unregistration: the remote call that does it (a RemoteCall).
    public Object remoteCall;

    // As an inset animation's bounds (kind 7): the lower and upper insets.
    public Object lower;
    public Object upper;

    public ImageHolder(int kind) {
        this.kind = kind;
    }

    public ImageHolder(int kind, Object lower, Object upper) {
        this.kind = kind;
        this.lower = lower;
        this.upper = upper;
    }

    public void setResult(ArrayList streams) {
        stream = (OutputStream) streams.get(0);
        for (Object candidate : streams) {
            if (candidate instanceof SyncableStream) {
                syncable = candidate;
            }
        }
    }
}
