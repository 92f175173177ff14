package unnamed;

// Takes the cues a subtitle parser finds.
public interface CueConsumer {
    void accept(TimedCues cues);
}
