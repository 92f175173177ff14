package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One of a FileStore's two key maps (internal or not): marked when changed, and written to disk by
 * one pending task at a time (TaskRunner2 23).
 */
public final class AudioNoisyManager {
    public final FileStore owner;
    public final boolean isInternal;
    public final Object state = new AtomicMarkableReference(new StringMap(), false);
    public final Object pendingTask = new AtomicReference();
    // As a player's audio-becoming-noisy switch (NoisyReceiverToggle): the context its receiver
    // registers with, and the receiver.
    public Object context;
    public Object receiver;

    public AudioNoisyManager(FileStore owner, boolean isInternal) {
        this.owner = owner;
        this.isInternal = isInternal;
    }
}
