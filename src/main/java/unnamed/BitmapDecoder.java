package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.io.IOException;

/**
 * Decodes an image source with the platform's ImageDecoder, scaled down to fit within the given
 * size when both are positive, keeping its aspect ratio.
 */
public final class BitmapDecoder {
    public Resource2 decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        return new Resource2(ImageDecoder.decodeBitmap(source, (decoder, info, unused) -> {
            Size size = info.getSize();
            if (width > 0 && height > 0 && (size.getWidth() > width || size.getHeight() > height)) {
                float scale = Math.min((float) width / size.getWidth(), (float) height / size.getHeight());
                decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
            }
        }));
    }
}
