package unnamed;

// Work to run.
public interface RunnableTask extends Runnable {
}
