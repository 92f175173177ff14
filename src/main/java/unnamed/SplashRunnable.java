/*
 * Runnable that runs one of two static Splash actions on the Splash stored in a TaskHolder. Kind 0
 * runs runPrimaryAction, and any other kind runs runSecondaryAction.
 */
package unnamed;

import com.app.bluesun.view.Splash;

public final class SplashRunnable implements Runnable {
    public final TaskHolder holder;
    public final int kind;
    public SplashRunnable(TaskHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Wraps the Splash in a new TaskHolder; run later casts holder.target back to Splash.
     */
    public SplashRunnable(Splash splash, int kind) { this(new TaskHolder(11, splash), kind); }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Splash.runPrimaryAction((Splash) this.holder.target);
                return;
            default:
                Splash.runSecondaryAction((Splash) this.holder.target);
                return;
        }
    }
}
