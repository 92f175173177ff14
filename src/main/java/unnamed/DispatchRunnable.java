/*
 * Single Runnable that carries a kind, an int argument and a target, and on run switches on the
 * kind to hand the argument to the target. The kinds are an audio focus change, a queued value
 * update on a player's state queue, an event from a track host's dispatcher, a button icon size,
 * an int receiver, and a side sheet state; any other kind becomes a splash step. The target must
 * be of the class its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.os.Looper;

import com.app.bluesun.view.Splash;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable implements Runnable {
    public final int argument;
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = false;
        int i2 = this.argument;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AudioFocusHolder) obj).listener.onAudioFocusChange(i2);
                return;
            case 1:
                PlayerSession session = ((ControllerCallback) obj).session;
                PlayerStateQueue queue = session.player.stateQueue;
                ValueUpdate transformer = new ValueUpdate(i2);
                queue.getClass();
                // The state queue may only be changed on its handler's looper thread, so the
                // current looper is checked against it before anything is queued.
                StateChecks.checkState(Looper.myLooper() == ((HandlerHolder) queue.handlerHolder).handler.getLooper() ? true : z);
                // pendingCount goes up before the ValueUpdate task is enqueued, and update then
                // applies the new value directly.
                queue.pendingCount++;
                queue.enqueue(new PairTask(10, queue, transformer));
                Integer num = (Integer) queue.pendingValue;
                queue.update(i2);
                return;
            case 2:
                TrackHost host = (TrackHost) obj;
                EventDispatcher dispatcher = host.eventDispatcher;
                int value = ((ValueHolder) host.slots[i2].payload).value;
                dispatcher.sendEvent(dispatcher.createEventTime(), 1033, new EventCallback(0));
                return;
            case 3:
                MaterialButton materialButton = (MaterialButton) obj;
                materialButton.setIconSize(i2);
                return;
            case 4:
                ((IntReceiver) obj).receive(i2);
                return;
            case 5:
                SideSheetBehavior behavior = (SideSheetBehavior) obj;
                // The library settles the sheet's view (if it has one) to the state.
                behavior.setState(i2);
                return;
            default:
                Splash.applyStep((Splash) obj, i2);
                return;
        }
    }

    /**
     * Parameters arrive as argument, kind, target, which is not the order in which the fields are
     * declared.
     */
    public DispatchRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }

    public DispatchRunnable(TrackHost host, int i, boolean z) {
        this.kind = 2;
        this.target = host;
        this.argument = i;
    }
}
