package unnamed;

/** Takes one int value. */
public interface IntReceiver {
    void receive(int value);
}
