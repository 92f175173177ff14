/*
 * A Runnable that acts on a remote channel for a session host, choosing its action by variant.
 * Variant 0 sends event 5 with the host's token. Any other value resets the host callback,
 * connects the channel with the host's callback, config and extras, then reports the connection.
 * Both paths check the channel's guard and lock the channel before the host. They act only while
 * the host's registrations contain the channel in primary mode, then call updateState either way.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final int variant;
    public final SessionHost owner;
    public final RemoteChannel channel;

    public ReleaseTask(SessionHost host, RemoteChannel remote, int variant) {
        this.variant = variant;
        this.owner = host;
        this.channel = remote;
    }

    private final void releaseLocked() {
        RemoteChannel remote = this.channel;
        remote.guard.check();
        // Lock order: the channel's lock first, then the host.
        synchronized (remote.lock) {
            synchronized (this.owner) {
                if (this.owner.registrations.entries.contains(new ChannelKey(this.channel, ChannelMode.PRIMARY))) {
                    remote = this.channel;
                    SessionHost host = this.owner;
                    try {
                        remote.sendEvent(host.token, 5);
                    }
                    catch (Throwable e) {
                        // A failed remote call leaves as RemoteCallException, so updateState is
                        // skipped and both locks are released.
                        throw new RemoteCallException(e);
                    }
                }
                this.owner.updateState();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                this.releaseLocked();
                return;
            }
            default: 
        }
        RemoteChannel remote = this.channel;
        remote.guard.check();
        // Lock order: the channel's lock first, then the host.
        synchronized (remote.lock) {
            synchronized (this.owner) {
                if (this.owner.registrations.entries.contains(new ChannelKey(this.channel, ChannelMode.PRIMARY))) {
                    this.owner.callback.reset();
                    remote = this.channel;
                    SessionHost host = this.owner;
                    try {
                        remote.connect(host.callback, this.owner.config, this.owner.extras);
                    }
                    catch (Throwable e) {
                        throw new RemoteCallException(e);
                    }
                    // Runs only after connect has returned normally.
                    this.owner.onConnected(this.channel);
                }
                this.owner.updateState();
            }
        }
    }
}
