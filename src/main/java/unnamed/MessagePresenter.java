package unnamed;

import android.app.Activity;

/**
 * Shows one in-app message's binding over an activity.
 */
public final class MessagePresenter {
    public final Host host;
    public final MessageBinding binding;
    public final Activity activity;

    public MessagePresenter(Host host, MessageBinding binding, Activity activity) {
        this.host = host;
        this.binding = binding;
        this.activity = activity;
    }
}
