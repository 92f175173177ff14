package unnamed;

// How a TaskFactory's task is to run.
public final class TaskOptions {
}
