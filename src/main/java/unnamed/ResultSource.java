package unnamed;

// A step whose outcome is the result of a created task.
public final class ResultSource {
    public final TaskHandle resultHolder;

    public ResultSource(TaskHandle resultHolder) {
        this.resultHolder = resultHolder;
    }
}
