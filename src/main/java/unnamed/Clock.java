package unnamed;

public interface Clock {
    long getTimeMillis();
}
