package unnamed;

/**
 * Reads the payload of one transport stream: createTracks makes its outputs, seek marks the start
 * of a packet (flag 4) at a time, consumeData takes its bytes and packetEnded ends it.
 */
public interface PayloadReader {
    void createTracks(TrackOutputs output, DataReader2 idGenerator);

    void seek(int flag, long timeUs);

    void resetState();

    void packetEnded(boolean endOfInput);

    void consumeData(ByteReader data);
}
