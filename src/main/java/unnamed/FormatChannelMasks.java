package unnamed;

import java.util.Set;

/**
 * An audio encoding a device plays directly, with the channel masks it takes it in.
 */
public final class FormatChannelMasks {
    public final int encoding;
    public final Set<Integer> channelMasks;

    public FormatChannelMasks(int encoding, Set<Integer> channelMasks) {
        this.encoding = encoding;
        this.channelMasks = channelMasks;
    }
}
