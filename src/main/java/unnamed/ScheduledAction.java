package unnamed;

// An action a worker runs.
public interface ScheduledAction extends Runnable {
}
