package unnamed;

import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands out DRM sessions on its playback looper while it is in use (referenceCount above 0);
 * references keeps the sessions acquired ahead of use. The same name is the cast options
 * (CastOptionsProvider builds them) and the cast session manager (CastContext keeps one).
 */
public class SessionManager {
    public final Set references = new HashSet();
    public int referenceCount;
    public Looper looper;

    // As cast options: the defaults a builder falls back on
    public static final AuthOptions DEFAULT_OPTION = new AuthOptions();
    public static final NotificationSettings DEFAULT_NOTIFICATION_SETTINGS = new NotificationSettings();
    public static final UiSettings DEFAULT_UI_SETTINGS = new UiSettings();

    // The receiver application, how it is launched and the media options; the other values are
    // settings of the Cast SDK that the stand-in receiver has no use for.
    public String receiverApplicationId;
    public AuthOptions launchOptions;
    public CastMediaOptions mediaOptions;

    // As the cast session manager: the current session and the listeners of session events
    public CastSession currentSession;
    public final ArrayList<SessionListener> listeners = new ArrayList<>();

    public SessionManager() {
    }

    public SessionManager(String receiverApplicationId, ArrayList supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            AuthOptions launchOptions, boolean resumeSavedSession, CastMediaOptions mediaOptions, boolean enableReconnectionService,
            double volumeDelta, boolean enableIpv6Support, boolean outputSwitcherEnabled, boolean remoteToLocalEnabled,
            ArrayList locales, boolean sessionTransferEnabled, boolean skipSessionResume, NotificationSettings notificationSettings,
            UiSettings uiSettings, boolean castConnectEnabled, boolean castConnectAndroidTvEnabled) {
        this.receiverApplicationId = receiverApplicationId;
        this.launchOptions = launchOptions;
        this.mediaOptions = mediaOptions;
    }

    public CastSession getCurrentSession() {
        return currentSession;
    }

    public CastSession getCurrentCastSession() {
        return getCurrentSession();
    }

    public void addListener(SessionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    public void addSessionManagerListener(SessionListener listener) {
        addListener(listener);
    }

    public void removeSessionManagerListener(SessionListener listener) {
        removeListener(listener);
    }

    // Connects to a receiver device (a test or the start command picks one): ends the current
    // session, then starts one with the device; the listeners hear it starting and started.
    public CastSession startSession(CastDevice device) {
        endCurrentSession();
        CastSession session = new CastSession(device);
        for (SessionListener listener : new ArrayList<>(listeners)) {
            listener.onEventStart(session);
        }
        session.connected = true;
        currentSession = session;
        for (SessionListener listener : new ArrayList<>(listeners)) {
            listener.onEventText(session, device.deviceId);
        }
        return session;
    }

    // Disconnects the current session: its media is gone, and its application's listeners and
    // the session listeners hear it end.
    public void endCurrentSession() {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionListener listener : new ArrayList<>(listeners)) {
            listener.onEventEnd(session);
        }
        session.connected = false;
        currentSession = null;
        session.remoteMediaClient.stop();
        for (SessionListener listener : new ArrayList<>(session.sessionListeners)) {
            listener.onEventFinish(session, 0);
        }
        for (SessionListener listener : new ArrayList<>(listeners)) {
            listener.onEventFinish(session, 0);
        }
    }

    // No DRM scheme is supported: every format plays without a session.
    public Object acquire(Looper looper, Object eventDispatcher, TrackFormat format, boolean shouldReportAcquire) {
        return null;
    }
}
