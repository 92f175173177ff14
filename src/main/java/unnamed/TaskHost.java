package unnamed;

// Serves one active TaskOwner at a time; refresh() brings it up to date.
public abstract class TaskHost {
    public TaskOwner activeOwner;

    public abstract void refresh();
}
