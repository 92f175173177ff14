package unnamed;

import java.util.ArrayList;

/**
 * What the cast media notification shows: its actions (or a provider of them), the icon and title
 * resources of each action, the skip step and the activity it opens.
 */
public final class MediaNotificationOptions {
    public ArrayList actions = new ArrayList();
    public int[] compactViewIndices = new int[0];
    public ActionsProviderHelper.Provider actionsProvider;
    public String targetActivityClassName;
    public long skipStepMs = 10000L;
    public int imageSizeDimenResId;
    public int smallIcon;
    public int subtitleTitle;
    public int playIcon, playTitle, pauseIcon, pauseTitle, connectingIcon, connectingTitle;
    public int skipNextIcon, skipNextTitle, skipPrevIcon, skipPrevTitle;
    public int forwardIcon, forward10Icon, forward30Icon, forwardTitle, forward10Title, forward30Title;
    public int rewindIcon, rewind10Icon, rewind30Icon, rewindTitle, rewind10Title, rewind30Title;
    public int stopCastingIcon, stopCastingTitle;
}
