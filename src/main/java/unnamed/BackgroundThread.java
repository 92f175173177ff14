package unnamed;

import android.os.Process;

// A thread whose work runs at background priority.
public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
