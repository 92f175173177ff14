package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Hands playback events to listeners.
 */
public class EventDispatcher {
    public Object listener;

    public static void dispatch(List listeners, ClockEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    /** The time events are stamped with: milliseconds since boot. */
    public Object createEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Stamps event with the time and flag and hands it to the listener, if there is one. */
    public void sendEvent(Object eventTime, int eventFlag, EventCallback event) {
        event.eventTime = eventTime;
        event.eventFlag = eventFlag;
        if (listener != null) event.invoke(listener);
    }
}
