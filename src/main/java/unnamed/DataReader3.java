/*
 * Extends InputReader with a reading contract that tracks a read position and a separate peek
 * position, offering operations to read, skip or peek fixed byte ranges and to reset peeking.
 */
package unnamed;

public interface DataReader3 extends InputReader {
   long getPosition();

   void readFully(byte[] buffer, int offset, int length);

   void advanceBuffer(int length);

   void advancePeek(int length);

   boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   int skipBytes(int length);

   boolean skipFully(int length, boolean allowEndOfInput);

   void resetPeekPosition();

   long getLength();

   int readFromBuffer(byte[] buffer, int offset, int length);

   boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   void peekFully(byte[] buffer, int offset, int length);

   long getPeekPosition();
}
