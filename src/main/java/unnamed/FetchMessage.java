/*
 * Broadcasts, within this app, that the download queue of one namespace had its backoff reset and
 * may retry at once.
 */
package unnamed;

import android.content.Intent;

/**
 * Kind 5 broadcasts that a namespace's download queue may retry at once.
 */
public final class FetchMessage implements Runnable {
    public final int kind;
    public final ListenerHolder holder;
    public final String namespace;

    public FetchMessage(int kind, ListenerHolder holder, String namespace) {
        this.kind = kind;
        this.holder = holder;
        this.namespace = namespace;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
        // setPackage keeps the broadcast inside this app's package; the namespace extra says which
        // queue it is meant for.
        intent.setPackage(holder.context.getPackageName());
        intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", namespace);
        holder.context.sendBroadcast(intent);
    }
}
