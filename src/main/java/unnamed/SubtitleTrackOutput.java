/*
 * Sits between a sample producer and an output sink for subtitle tracks. When the decoder factory
 * supports the format, it buffers each sample's bytes, parses them into cues through
 * CueSampleCallback once the sample's metadata arrives, and tells downstream that the format is
 * now cue data. Without a decoder, every call passes straight through to output. Unparsed bytes
 * always occupy buffer[bufferStart, bufferLimit). Data calls append at bufferLimit, and
 * outputSampleMetadata consumes from the sample start.
 */
package unnamed;

import java.io.EOFException;

public final class SubtitleTrackOutput implements SampleSink {
  public final SubtitleDecoderFactory decoderFactory;
  public final SampleSink output;
  public final ByteReader scratch;

  public byte[] buffer;
  public int bufferLimit;
  public int bufferStart;
  public CueParser decoder;
  public MediaFormat format;
  public boolean ignoreParseErrors;

  public SubtitleTrackOutput(SampleSink output, SubtitleDecoderFactory subtitleDecoderFactory) {
    this.output = output;
    this.decoderFactory = subtitleDecoderFactory;
    this.bufferStart = 0;
    this.bufferLimit = 0;
    this.buffer = TimeUtil.EMPTY_BYTE_ARRAY;
    this.scratch = new ByteReader();
  }

  /**
   * Guarantees room for requiredCapacity bytes after bufferLimit by compacting pending bytes to
   * index 0, and grows the array only when needed. For example, with length 10, start 4, limit 10
   * and need 3, the new size is max(12, 9) = 12, so a new array is made and 6 bytes are copied.
   * With length 20, start 15, limit 18 and need 5, the result is max(6, 8) = 8, so the same array
   * is shifted in place.
   */
  public final void ensureCapacity(int requiredCapacity) {
    int remainingCapacity = this.buffer.length - this.bufferLimit;
    if (remainingCapacity >= requiredCapacity) {
      return;
    }
    int bufferLength = this.bufferLimit - this.bufferStart;
    int i = bufferLength * 2;
    int reallocateCapacity = Math.max(i, bufferLength + requiredCapacity);
    int length = this.buffer.length;
    byte[] newBuffer = this.buffer;
    if (reallocateCapacity > length) {
      newBuffer = new byte[reallocateCapacity];
    }
    System.arraycopy(this.buffer, this.bufferStart, newBuffer, 0, bufferLength);
    this.bufferStart = 0;
    this.bufferLimit = bufferLength;
    this.buffer = newBuffer;
  }

  @Override
  public void setFormat(MediaFormat format) {
    format.sampleMimeType.getClass();
    String mimeType = format.sampleMimeType;
    Checks.checkArgument(MimeTypes.getTrackType(mimeType) == 3);
    // The decoder is recreated only when the format changes. An unsupported format sets it to null
    // and switches the track to passthrough.
    if (!format.equals(this.format)) {
      this.format = format;
      this.decoder =
          this.decoderFactory.supportsFormat(format)
              ? this.decoderFactory.createDecoder(format)
              : null;
    }
    CueParser decoder = this.decoder;
    SampleSink sampleSink = this.output;
    if (decoder == null) {
      sampleSink.setFormat(format);
      return;
    }
    FormatBuilder builder = format.buildUpon();
    // Downstream sees the cue MIME type, and the original MIME type moves into codecs.
    // subsampleOffsetUs is set to Long.MAX_VALUE.
    builder.sampleMimeType =
        MimeTypes.lookup("application/x-media3-cues");
    builder.codecs = mimeType;
    builder.subsampleOffsetUs = Long.MAX_VALUE;
    builder.cueReplacementBehavior = this.decoderFactory.getCueReplacementBehavior(format);
    ListUtil.applyFormat(builder, sampleSink);
  }

  @Override
  public void setDurationUs(long durationUs) {
    }

  @Override
  public int sampleData(InputReader input, int length, boolean allowEndOfInput) {
      return readSample(input, length, allowEndOfInput);
    }

  @Override
  public int readSample(InputReader input, int length, boolean allowEndOfInput) {
    // Any Throwable, including the checked EOFException, is rethrown unchanged through
    // sneakyThrow.
    try {
      if (this.decoder == null) {
        return this.output.readSample(input, length, allowEndOfInput);
      } else {
        ensureCapacity(length);
        // Reads directly into the free space at bufferLimit. ensureCapacity has just made at least
        // length bytes available there.
        final int readBytes = input.read(this.buffer, this.bufferLimit, length);
        if (readBytes == -1) {
          if (!allowEndOfInput) {
            throw new EOFException();
          }
          // End of input is returned as -1 only when the caller allows it.
          return -1;
        } else {
          this.bufferLimit += readBytes;
          return readBytes;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void appendSampleData(int length, ByteReader tw) {
    ListUtil.writeSampleData(this, tw, length);
  }

  @Override
  public final void appendSampleBytes(ByteReader tw, int length, int offset) {
    if (this.decoder == null) {
      this.output.appendSampleBytes(tw, length, offset);
    } else {
      ensureCapacity(length);
      tw.readBytes(this.buffer, this.bufferLimit, length);
      this.bufferLimit += length;
    }
  }

  @Override
  public void outputSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
    if (this.decoder == null) {
    this.output.outputSampleMetadata(timeUs, flags, size, offset, cryptoData);
      return;
    }
    Checks.checkState(
        "DRM on subtitles is not supported", cryptoData == null);
    // offset counts bytes written after this sample ended, so the sample starts at limit minus
    // offset minus size. With limit 50, size 20 and offset 5, it spans 25 to 45.
    int sampleOffset = (this.bufferLimit - offset) - size;
    try {
      this.decoder.parseCues(
          this.buffer,
          sampleOffset,
          size,
          ParseOptions.DEFAULT,
          new CueSampleCallback(this, timeUs, flags));
    } catch (RuntimeException e) {
      // When parse errors are ignored, the failure is logged and the sample's bytes are still
      // consumed below.
      if (!this.ignoreParseErrors) {
        throw e;
      }
      Logger3.warn(
          "SubtitleTranscodingTO",
          "Parsing subtitles failed, ignoring sample.",
          e);
    }
    // Moves the start past this sample. If no bytes remain, the buffer is reset to 0 so later
    // writes reuse the array from the beginning.
    int newSampleOffset = sampleOffset + size;
    this.bufferStart = newSampleOffset;
    if (newSampleOffset == this.bufferLimit) {
      this.bufferStart = 0;
      this.bufferLimit = 0;
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
