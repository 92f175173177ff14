package unnamed;

// A status of a PlayerReport: the number the report stores.
public final class StatusValue {
    public final int number;

    public StatusValue(int number) {
        this.number = number;
    }
}
