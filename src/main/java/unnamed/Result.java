package unnamed;

// The outcome of a client's connection attempt, with the logger its problems are reported to.
public final class Result {
    public final Logger logger;
    public boolean finished;

    public Result(Logger logger) {
        this.logger = logger;
    }
}
