package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Keeps the download records the tasks update, in a queue file: a 16-byte header, then a ring of
 * records that wraps round at fileLength. Kind 4: the frame callback dispatcher it serves (target).
 */
public class Storage {
    public static final int HEADER_LENGTH = 16;

    public final int kind;
    public final Object target;
    public RandomAccessFile file;
    public int fileLength;

    public Storage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The ring position of an offset: past the end it wraps round to just after the header.
    public int readInt(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    // Reads count bytes of the ring from position into buffer at offset.
    public void readBytes(int position, int offset, int count, byte[] buffer) throws IOException {
        position = readInt(position);
        int first = Math.min(count, fileLength - position);
        file.seek(position);
        file.readFully(buffer, offset, first);
        if (first < count) {
            file.seek(HEADER_LENGTH);
            file.readFully(buffer, offset + first, count - first);
        }
    }
}
