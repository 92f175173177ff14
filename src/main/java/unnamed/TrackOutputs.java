package unnamed;

/**
 * Where a media reader puts what it finds: one sample sink per track it creates.
 */
public interface TrackOutputs {
    // The sink of track id, of the given type (1 audio, 2 video, 3 text, 4 image, 5 metadata).
    SampleSink track(int id, int type);
}
