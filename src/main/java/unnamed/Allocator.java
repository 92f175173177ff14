package unnamed;

/**
 * Hands out the fixed-size buffers that loading fills; trim keeps at most the target in bytes.
 */
public final class Allocator {
    public final int individualAllocationSize = 65536;
    public boolean trimEnabled = true;
    public int targetBufferSize;

    public synchronized void trim(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
    }
}
