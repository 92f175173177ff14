package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Drives the expanded cast controls from the session's remote media: the controls that follow the
 * seek bar, the seek helper, and the remote media client. It hears the session manager, gives each
 * bound control the connected session, passes every media change on to them and to listener, and
 * carries out the buttons' clicks.
 */
public final class CastUiController implements SessionListener, MediaListener {
    public final HashSet controllers = new HashSet();
    // The same set, as the screen adds its seek-bar tooltip to it
    public final HashSet tooltips = controllers;
    public final CastControlsHelper controlsHelper;
    public MediaClient client;
    public final Activity activity;
    public final SessionManager sessionManager;
    public final HashMap<View, List<BaseController>> bindings = new HashMap<>();
    public MediaListener listener;
    public CastSession session;

    public CastUiController(Object owner) {
        this.controlsHelper = new CastControlsHelper(owner);
        this.activity = (Activity) owner;
        this.sessionManager = CastContext.getSharedInstance(activity).sessionManager;
        sessionManager.addListener(this);
        attach(sessionManager.getCurrentSession());
    }

    public void bind(View view, BaseController controller) {
        List<BaseController> list = bindings.get(view);
        if (list == null) {
            list = new ArrayList<>();
            bindings.put(view, list);
        }
        list.add(controller);
        if (session != null) {
            controller.onSessionConnected(session);
        } else {
            controller.onDisabled();
        }
    }

    // Binds a play/pause toggle: a click plays or pauses the remote media.
    public void applyIcons(ImageView view, Drawable play, Drawable pause, Drawable stop, View loadingView, boolean hideWhenStopped) {
        view.setOnClickListener(new ButtonClickListener(this, 1));
        bind(view, new PlayPauseBinder(view, play, pause, stop, loadingView, hideWhenStopped));
    }

    public List<BaseController> allControllers() {
        ArrayList<BaseController> all = new ArrayList<>();
        for (List<BaseController> list : bindings.values()) {
            all.addAll(list);
        }
        return all;
    }

    // Takes a connected session's remote media for the bound controls.
    public void attach(CastSession castSession) {
        if (castSession == null || !castSession.isConnected() || castSession == session) {
            return;
        }
        reset();
        session = castSession;
        client = castSession.remoteMediaClient;
        controlsHelper.client = client;
        client.addListener(this);
        for (BaseController controller : allControllers()) {
            controller.onSessionConnected(castSession);
        }
        onStatusUpdated();
    }

    // Lets go of the session: the bound controls show that no media is there.
    public void reset() {
        if (session == null) {
            return;
        }
        client.removeListener(this);
        session = null;
        client = null;
        controlsHelper.client = null;
        for (BaseController controller : allControllers()) {
            controller.onDetach();
        }
    }

    // A button's click (ButtonClickListener): 0 mute, 1 play/pause, 4 forward 30 s, 5 rewind 30 s.
    // Skipping (2, 3) and captions (7) have nothing to act on: their buttons stay disabled.
    public void onButtonClicked(int kind) {
        if (client == null || !client.hasMediaSession()) {
            return;
        }
        long position = client.getStreamPosition();
        switch (kind) {
            case 0:
                client.toggleMute();
                return;
            case 1:
                client.togglePlayback();
                return;
            case 4:
                client.seek(new SeekOptions(Math.min(position + 30000L, controlsHelper.getSeekStart() + controlsHelper.getEnd()), false));
                return;
            case 5:
                client.seek(new SeekOptions(Math.max(position - 30000L, controlsHelper.getSeekStart()), false));
                return;
            default:
                return;
        }
    }

    @Override
    public void onStatusUpdated() {
        for (BaseController controller : allControllers()) {
            controller.onStatusUpdated();
        }
        if (listener != null) {
            listener.onStatusUpdated();
        }
    }

    @Override
    public void onSendingRemoteMediaRequest() {
        for (BaseController controller : allControllers()) {
            controller.onSendingRemoteMediaRequest();
        }
        if (listener != null) {
            listener.onSendingRemoteMediaRequest();
        }
    }

    @Override
    public void onBreakStatusUpdated() {
        for (BaseController controller : allControllers()) {
            controller.onBreakStatusUpdated();
        }
        if (listener != null) {
            listener.onBreakStatusUpdated();
        }
    }

    @Override
    public void onEventStart(Session session) {
    }

    @Override
    public void onEventText(Session session, String sessionId) {
        attach((CastSession) session);
    }

    @Override
    public void onEventCount2(Session session, int error) {
    }

    @Override
    public void onEventEnd(Session session) {
    }

    @Override
    public void onEventFinish(Session session, int error) {
        reset();
    }

    @Override
    public void onEventNamed(Session session, String sessionId) {
    }

    @Override
    public void onEventFlag(Session session, boolean wasSuspended) {
        attach((CastSession) session);
    }

    @Override
    public void onEventCount(Session session, int error) {
    }

    @Override
    public void onEventIndex(Session session, int reason) {
        reset();
    }
}
