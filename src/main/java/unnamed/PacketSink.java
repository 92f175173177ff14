/*
 * Receives parsed samples, track data, time ranges and trim positions; writeSample may throw
 * MediaParseException.
 */
package unnamed;

public interface PacketSink {

   void writeSample(ByteReader reader, long timeUs, int flags, boolean last) throws MediaParseException;

   void writeData(TrackOutputs outputs, int trackId);

   void onTimeRange(long start, long end);

   void trimTo(long position);
}
