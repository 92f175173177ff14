package unnamed;

/** A media session and the player it controls. */
public final class PlayerSession {
    public final Player player;

    public PlayerSession(Player player) {
        this.player = player;
    }

    /** The controlled player's state. */
    public static final class Player {
        public final PlayerStateQueue stateQueue;

        public Player(PlayerStateQueue stateQueue) {
            this.stateQueue = stateQueue;
        }
    }
}
