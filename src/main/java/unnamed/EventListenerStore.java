package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The listeners of a player; send calls each in the order added.
 */
public final class EventListenerStore {
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayerEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void send(Consumer<PlayerEventListener> event) {
        for (PlayerEventListener listener : listeners) {
            event.accept(listener);
        }
    }
}
