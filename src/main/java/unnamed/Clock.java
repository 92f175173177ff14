package unnamed;

public class Clock {
    // The wall-clock time.
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }
}
