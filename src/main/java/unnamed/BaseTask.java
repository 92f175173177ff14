package unnamed;

// Work with an execute() body; arity is the argument count when it is a lambda.
public abstract class BaseTask {
    public final int arity;

    public BaseTask() {
        this(0);
    }

    public BaseTask(int arity) {
        this.arity = arity;
    }

    public void execute() {
    }
}
