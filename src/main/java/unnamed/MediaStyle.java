package unnamed;

/** The media look of a notification: the actions of its compact view and its media session. */
public final class MediaStyle {
    public final int maxActions;
    public final boolean showCancelButton;
    public int[] actionsIndices;
    public Object sessionToken;

    public MediaStyle(int maxActions, boolean showCancelButton) {
        this.maxActions = maxActions;
        this.showCancelButton = showCancelButton;
    }
}
