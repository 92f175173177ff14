/*
 * Contract for a startable, stoppable sink that consumes and flushes decoder buffers.
 */
package unnamed;

public interface BufferSink {

  void stop();

  void start();

  boolean isEnded();

  void consume(DecoderBuffer buffer);

  void flush();

  void applyParams(SinkParams parameters);
}
