/*
 * Registers or unregisters a listener on a client connection, with the mode set by the constructor
 * used. A RequestPair gives mode 0 and type 3 (register), and a ListenerKey gives mode 1 and type
 * 4 (unregister). Registering calls the pair's register function and records the pair in the
 * connection's listener map under its key. Unregistering removes that entry and calls the
 * unregister function. Version, auto-resolve and feature queries read the pair's first item, which
 * unregistering looks up in the map; outcomes and errors go to the holder.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultCallback4 extends ApiCallRunner {
    public final MessagingCallback holder;
    /**
     * 0 after the RequestPair constructor, 1 after the ListenerKey constructor; the int-only
     * constructor leaves it 0 with target null.
     */
    public int mode;
    /**
     * A RequestPair in mode 0 or a ListenerKey in mode 1; every reader casts it by mode.
     */
    public Object target;

    public ResultCallback4(int type, MessagingCallback imageViewState2d) {
        super(type);
        this.holder = imageViewState2d;
    }

    private final void notifyCompleted(ImageHolder bitmapFactory, boolean z) {
    }

    private final void notifyFailed(ImageHolder bitmapFactory, boolean z) {
    }

    public final void dispatchRegistration(ClientConnection connection) throws RemoteException {
        int currentMode = this.mode;
        if (currentMode == 0) {
            RequestPair pair = (RequestPair) this.target;
            DataKey registration = pair.firstItem;
            ((RemoteCall) registration.remoteCall).registerFunction.accept(connection.client, this.holder);
            ListenerKey listenerKey = (ListenerKey) ((ConfigValues) registration.listenerHolder).listenerKey;
            // With no listener key the pair is not put in the map, so a later unregister cannot
            // find it.
            if (listenerKey != null) {
                connection.listeners.put(listenerKey, pair);
                return;
            }
            return;
        }
        // Because the entry is removed here, a second unregister for the same key finds nothing
        // and the holder gets false.
        RequestPair pair = (RequestPair) connection.listeners.remove((ListenerKey) this.target);
        if (pair != null) {
            ((RemoteCall) pair.secondItem.remoteCall).unregisterFunction.accept(connection.client, this.holder);
            ((ConfigValues) pair.firstItem.listenerHolder).listenerKey = null;
            return;
        }
        // An unknown key is reported as a FALSE result rather than as an exception.
        this.holder.setResult(Boolean.FALSE);
    }

    @Override
    public final void execute(ClientConnection connection) throws DeadObjectException {
        try {
            // DeadObjectException is a subclass of RemoteException, so it must be caught first; it
            // is reported and rethrown so the caller sees the dead connection, while other remote
            // failures are only reported.
            dispatchRegistration(connection);
        } catch (DeadObjectException e) {
            setFailure(ApiCallRunner.statusFromException(e));
            throw e;
        } catch (RemoteException e) {
            setFailure(ApiCallRunner.statusFromException(e));
        } catch (RuntimeException e) {
            // Runtime errors go straight to the holder, not wrapped in a Status.
            this.holder.trySetException(e);
        }
    }

    @Override
    public final void onDone(ImageHolder bitmapFactory, boolean z) {
        switch (this.mode) {
        }
    }

    @Override
    public final void setException(Exception exc) {
        this.holder.trySetException(exc);
    }

    @Override
    public final void setFailure(Status status) {
        this.holder.trySetException(new StatusException(status));
    }

    @Override
    public final int getVersion(ClientConnection connection) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            return ((RequestPair) this.target).firstItem.methodKey;
        }
        RequestPair pair = (RequestPair) connection.listeners.get((ListenerKey) this.target);
        if (pair == null) {
            // -1 when the key has no registration in the connection.
            return -1;
        }
        return pair.firstItem.methodKey;
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection connection) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            return ((RequestPair) this.target).firstItem.autoResolveMissingFeatures;
        }
        RequestPair pair = (RequestPair) connection.listeners.get((ListenerKey) this.target);
        if (pair != null && pair.firstItem.autoResolveMissingFeatures) {
            return true;
        }
        return false;
    }

    @Override
    public final ApiFeature[] getFeatures(ClientConnection connection) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            return (ApiFeature[]) ((RequestPair) this.target).firstItem.features;
        }
        RequestPair pair = (RequestPair) connection.listeners.get((ListenerKey) this.target);
        if (pair == null) {
            // Null when no registration exists for the key.
            return null;
        }
        return (ApiFeature[]) pair.firstItem.features;
    }

    public ResultCallback4(RequestPair pair, MessagingCallback imageViewState2d) {
        this(3, imageViewState2d);
        this.mode = 0;
        this.target = pair;
    }

    public ResultCallback4(ListenerKey listenerKey, MessagingCallback imageViewState2d) {
        this(4, imageViewState2d);
        this.mode = 1;
        this.target = listenerKey;
    }
}
