package unnamed;

import android.content.Intent;

/** An intent a service is handling, and how to tell the waiting side it is done. */
public final class ServiceJob {
    /** Told the result of the job. */
    public interface Finisher {
        void finish(Object result);
    }

    public final Intent intent;
    public final Finisher finisher;

    public ServiceJob(Intent intent, Finisher finisher) {
        this.intent = intent;
        this.finisher = finisher;
    }
}
