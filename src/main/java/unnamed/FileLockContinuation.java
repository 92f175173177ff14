/*
 * Keeps the suspended state of CounterHolder.withFileLock: the lock session, input stream, file
 * lock and a locked flag survive each suspension here. When resumed, it stores the result and
 * calls withFileLock again with this continuation.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CounterHolder owner;
    public LockSession session;
    public FileInputStream inputStream;
    public FileLock fileLock;
    public boolean locked;

    public FileLockContinuation(CounterHolder counterHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = counterHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets withFileLock recognise a resumed call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withFileLock(null, this);
    }
}
