package unnamed;

// An observer that takes its items one at a time as they come, on the worker's thread.
public interface ScalarSource extends Observer {
}
