package unnamed;

/** The Bollywood list's name for a CallbackPair. */
public class CallbackObserver extends CallbackPair {
    public CallbackObserver(ResultCallback success, ResultCallback error) {
        super(success, error);
    }
}
