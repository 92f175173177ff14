package unnamed;

import com.example.stevenyang.snowfalling.SnowFlakesLayout;

/** A runnable posted after a delay; kind picks the action and the class target is cast to. */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((Dispatcher) target).dispatch();
                return;
            case 6: {
                // A round of snow has ended: start the next one, with larger flakes while enablePlus allows.
                SnowFlakesLayout layout = (SnowFlakesLayout) target;
                if (layout.enablePlus && layout.maxSize < layout.mmax) {
                    layout.maxSize = Math.min(layout.mmax, layout.maxSize + layout.plus);
                }
                layout.snowTimer = new ActionTimer(layout, layout.animateDuration, layout.generateSnowTiming).start();
                return;
            }
        }
    }
}
