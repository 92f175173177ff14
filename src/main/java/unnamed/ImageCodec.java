/*
 * Content extractor that picks PNG or BMP handling from a mode number and forwards each extractor
 * call to one FormatDescriptor built in the constructor. Mode 1 selects PNG and every other mode
 * selects BMP. init, probe, read and seek all delegate to that descriptor whatever the mode, so
 * the descriptor holds all parsing state and the codec itself keeps only the mode.
 */
package unnamed;

import java.util.List;

public final class ImageCodec implements ContentExtractor {
    public final int mode;

    public final FormatDescriptor format;

    /**
     * Mode 1 builds a PNG descriptor; any other value, including 0, falls to the BMP default.
     */
    public ImageCodec(int mode) {
        this.mode = mode;
        // 35152 and 16973 are the PNG and BMP file signatures
        switch (mode) {
            case 1:
                this.format = new FormatDescriptor("image/png", 35152, 2);
                return;
            default:
                this.format = new FormatDescriptor("image/bmp", 16973, 2);
                return;
        }
    }

    private final void reserve() {
    }

    private final void recycle() {
    }

    @Override // unnamed.ContentExtractor
    public final void init(TrackOutputs outputs) {
        switch (this.mode) {
            case 0:
                this.format.init(outputs);
                return;
            default:
                this.format.init(outputs);
                return;
        }
    }

    @Override // unnamed.ContentExtractor
    public final List getSupportedTypes() {
        switch (this.mode) {
            default:
                return UriSchemeSet.EMPTY;
        }
    }

    @Override // unnamed.ContentExtractor
    public final boolean probe(DataReader3 input) {
        switch (this.mode) {
            case 0:
                return this.format.probe(input);
            default:
                return this.format.probe(input);
        }
    }

    /**
     * Returns the descriptor's result unchanged for either mode.
     */
    @Override // unnamed.ContentExtractor
    public final int read(DataReader3 input, PositionHolder position) {
        switch (this.mode) {
            case 0:
                return this.format.read(input, position);
            default:
                return this.format.read(input, position);
        }
    }

    @Override // unnamed.ContentExtractor
    public final ContentExtractor copy() {
        int i = this.mode;
        return this;
    }

    @Override // unnamed.ContentExtractor
    public final void seek(long position, long timeUs) {
        switch (this.mode) {
            case 0:
                this.format.seek(position, timeUs);
                return;
            default:
                this.format.seek(position, timeUs);
                return;
        }
    }

    @Override // unnamed.ContentExtractor
    public final void release() {
        int i = this.mode;
    }
}
