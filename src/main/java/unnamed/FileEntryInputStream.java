/*
 * Streams the bytes of one Entry out of a Storage file, capped at entry.length. After each read,
 * the next file position comes from storage.readInt applied to the current position plus the bytes
 * just consumed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class FileEntryInputStream extends InputStream {
    public final Storage owner;
    public int position;
    public int remaining;

    public FileEntryInputStream(Storage storage, Entry entry) {
        super();
        this.owner = storage;
        this.position = storage.readInt(entry.offset + 4);
        this.remaining = entry.length;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        Storage storage = this.owner;
        storage.file.seek(this.position);
        int read = storage.file.read();
        this.position = this.owner.readInt(this.position + 1);
        this.remaining--;
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // OR-ing offset and length sets the sign bit if either one is negative.
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        // Clamps the request to what the entry has left: with 3 bytes remaining, a request for 10
        // reads 3 and returns 3, and the next call returns -1.
        if (length > left) {
            length = left;
        }
        int start = this.position;
        Storage storage = this.owner;
        storage.readBytes(start, offset, length, buffer);
        this.position = this.owner.readInt(this.position + length);
        this.remaining -= length;
        return length;
    }
}
