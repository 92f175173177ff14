package unnamed;

/**
 * Receives a track's format, its duration, sample bytes and per-sample commit data.
 */
public interface SampleSink {

  void setFormat(MediaFormat format);

  int readFromInput(InputReader input, int length, boolean allowEndOfInput);


  void appendData(int length, ByteReader data);

  void setDuration(long durationUs);

  int appendFromInput(InputReader input, int length, boolean allowEndOfInput);


  void appendBytes(ByteReader buffer, int offset, int length);


  void commitSample(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);
}
