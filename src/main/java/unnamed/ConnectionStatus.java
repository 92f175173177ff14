package unnamed;

import android.app.PendingIntent;

// The outcome of connecting to Play services: a status code, what resolves it, and a message.
public final class ConnectionStatus {
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
