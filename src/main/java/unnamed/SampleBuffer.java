package unnamed;

/**
 * The sample queue of a track: sampleOffset is added to the times of the samples it takes, and
 * formatChanged makes the next sample carry the track's format again.
 */
public final class SampleBuffer {
    public long sampleOffset;
    public boolean formatChanged;
}
