/*
 * Timer task whose run executes on the timer's own thread and only hands a kind-22 DispatchTask,
 * carrying itself and the controller, to a handler on the main looper, so the refresh work happens
 * there.
 */
package unnamed;

import android.os.Looper;

import com.app.bluesun.casty.ExpandedControlsActivity;

import java.util.TimerTask;

public final class ControlsRefreshTask extends TimerTask {
    public final ReleaseTarget controller;
    public final ExpandedControlsActivity activity;

    public ControlsRefreshTask(ExpandedControlsActivity expandedControlsActivity, ReleaseTarget releaseTarget) {
        super();
        this.controller = releaseTarget;
        this.activity = expandedControlsActivity;
    }

    @Override
    public final void run() {
        new LooperHandler(Looper.getMainLooper(), 5).post(new DispatchTask(22, this, this.controller));
    }
}
