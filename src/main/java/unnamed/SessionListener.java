package unnamed;

/**
 * Hears the events of a cast session: its start, end, resume and suspension, and their failures.
 */
public interface SessionListener {
    void onEventStart(Session session);

    void onEventText(Session session, String text);

    void onEventCount2(Session session, int code);

    void onEventEnd(Session session);

    void onEventFinish(Session session, int code);

    void onEventNamed(Session session, String name);

    void onEventFlag(Session session, boolean flag);

    void onEventCount(Session session, int code);

    void onEventIndex(Session session, int code);
}
