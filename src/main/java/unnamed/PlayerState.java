package unnamed;

/**
 * A player's playlist: its media sources, in order.
 */
public final class PlayerState {
    public final ItemList playlist;

    public PlayerState(ItemList playlist) {
        this.playlist = playlist;
    }
}
