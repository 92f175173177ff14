/*
 * Defines a sink that takes a media format and duration, sample bytes from an input reader or byte
 * buffer, and metadata for each sample.
 */
package unnamed;

public interface SampleSink {

  void setFormat(MediaFormat format);

  int sampleData(InputReader input, int length, boolean allowEndOfInput);


  void appendSampleData(int length, ByteReader data);

  void setDurationUs(long durationUs);

  int readSample(InputReader input, int length, boolean allowEndOfInput);


  void appendSampleBytes(ByteReader buffer, int length, int offset);


  void outputSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
