package unnamed;

// Work run in a subchannel's sync context; kind 1 asks it to connect.
public final class InternalTask implements Runnable {
    public final InternalSubchannel subchannel;
    public final int kind;

    public InternalTask(InternalSubchannel subchannel, int kind) {
        this.subchannel = subchannel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            subchannel.obtainActiveTransport();
        }
    }
}
