/*
 * Adapts a ByteBuffer or InputStream source to ImageDecoder and passes the resulting source to a
 * BitmapDecoder, with kind choosing the source type. Kind 0 wraps the buffer directly. Any other
 * kind first runs the stream through StreamUtils.readFully, and the result of that call is what
 * ImageDecoder reads.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements ResourceDecoder {

    /**
     * 0 means ByteBuffer input, and every other value means InputStream input.
     */
    public final int kind;

    public final BitmapDecoder decoder;

    public ImageDecoderWrapper(int kind) {
        this.kind = kind;
        if (kind != 1) {
            decoder = new BitmapDecoder();
        } else {
            decoder = new BitmapDecoder();
        }
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // Accepts every source once the cast succeeds; a source of the wrong type for this kind
        // throws ClassCastException instead of returning false.
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                return true;
            default:
                InputStream stream = (InputStream) source;
                return true;
        }
    }

    @Override
    public final Resource2 decode(Object source, int width, int height, Options options) throws IOException {
        ImageDecoder.Source decoderSource;
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) source;
                decoderSource = ImageDecoder.createSource(buffer);
                return decoder.decodeSource(decoderSource, width, height, options);
            default:
                InputStream stream = (InputStream) source;
                // The stream is consumed before ImageDecoder sees it, and width, height and
                // options are passed to BitmapDecoder unchanged.
                decoderSource = ImageDecoder.createSource(StreamUtils.readFully(stream));
                return decoder.decodeSource(decoderSource, width, height, options);
        }
    }
}
