package unnamed;

import java.util.List;

/**
 * Runs one of several tasks, chosen by kind, on an owner and one argument: 23 gives an
 * InternalSubchannel new addresses, 24 shuts it down with a status.
 */
public final class BiTaskRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public BiTaskRunner(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((InternalSubchannel) owner).updateAddresses((List) arg);
                return;
            case 24:
                ((InternalSubchannel) owner).shutdown((Status2) arg);
                return;
        }
    }
}
