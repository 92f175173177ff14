package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// Follows the transfer of a cast session to another device and tells its listeners when it is done.
public final class TransferController {
    public static final Logger LOGGER = new Logger("TransferController", null);

    public final TransferInfo transferInfo = new TransferInfo();
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    public boolean pendingTransfer;

    public void notifyTransferred() {
        pendingTransfer = false;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
