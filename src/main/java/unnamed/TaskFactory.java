/*
 * Creates task handles, either from a request and options or with defaults.
 */
package unnamed;

public interface TaskFactory {
    TaskHandle createTask(TaskRequest request, TaskOptions options);

    TaskHandle createDefaultTask();
}
