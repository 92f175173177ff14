package unnamed;

import android.util.Log;

import java.util.ArrayList;

// Sends the analytics records of cast sessions, each with its event type; keeps what it sent.
public final class SessionManager2 {
    public final ArrayList<RecordBody> sent = new ArrayList<>();

    public void send(RecordBody record, int eventType) {
        synchronized (sent) {
            sent.add(record);
        }
        Log.d("SessionManager", "event " + eventType + " for session " + record.sessionId);
    }
}
