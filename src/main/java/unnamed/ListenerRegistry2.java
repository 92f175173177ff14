/*
 * Pairs a dispatcher with an insertion-ordered set of listeners that drops duplicate entries.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry2 {

    public final LinkedHashSet listeners;

    public final ApplicationData dispatcher;

    public ListenerRegistry2(ApplicationData dispatcher) {
        this.dispatcher = dispatcher;

        this.listeners = new LinkedHashSet();
    }

}
