package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes the cues parsed from one subtitle sample to the track output as one sample: the
 * duration, the cue count and each cue's text (bitmaps are not carried).
 */
public final class CueSampleCallback implements CueConsumer {
    public final SubtitleTrackOutput owner;
    public final long timeUs;
    public final int flags;

    public CueSampleCallback(SubtitleTrackOutput owner, long timeUs, int flags) {
        this.owner = owner;
        this.timeUs = timeUs;
        this.flags = flags;
    }

    @Override
    public void accept(TimedCues cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(cues.durationUs);
            out.writeInt(cues.cues.size());
            for (SubtitleCue cue : cues.cues) {
                out.writeUTF(cue.text == null ? "" : cue.text.toString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] data = bytes.toByteArray();
        owner.scratch.resetTo(data.length, data);
        owner.output.appendSampleData(data.length, owner.scratch);
        // Cues without their own start time belong to the sample's time.
        long sampleTimeUs = cues.startTimeUs == VideoPlayer.TIME_UNSET ? timeUs : timeUs + cues.startTimeUs;
        owner.output.outputSampleMetadata(sampleTimeUs, flags, data.length, 0, null);
    }
}
