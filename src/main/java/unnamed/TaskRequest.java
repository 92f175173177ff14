package unnamed;

// What a TaskFactory is asked to create.
public final class TaskRequest {
}
