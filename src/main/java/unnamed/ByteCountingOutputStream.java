/*
 * Discards written bytes and only counts them, giving the size the output would have without
 * storing it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
   public long bytesWritten;

   public final void write(int value) {
      ++this.bytesWritten;
   }

   public final void write(byte[] buffer) {
      this.bytesWritten += (long)buffer.length;
   }

   public final void write(byte[] buffer, int offset, int length) {
      // The final check catches offset plus length overflowing int.
      if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
         throw new IndexOutOfBoundsException();
      } else {
         this.bytesWritten += (long)length;
      }
   }
}
