package unnamed;

import com.app.bluesun.utils.SourceConfigRepository;

/**
 * Kind 21: the static-JSON step of the repository's fallback chain. Kind 22: refreshes the ad
 * countdown of the expanded cast controls (target: ControlsRefreshTask, payload: the remote media).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((ControlsRefreshTask) target).activity.updateAdCountdown((ReleaseTarget) payload);
            return;
        }
        SourceConfigRepository.onStaticJsonTask((SourceConfigRepository) target, (StateListener) payload);
    }
}
