package com.tonyodev.fetch2;

// Stand-in for Fetch2's EnqueueAction: what enqueueing a request for an existing file does; value is what the database stores.
public enum EnqueueAction {
    REPLACE_EXISTING,
    INCREMENT_FILE_NAME,
    DO_NOT_ENQUEUE_IF_EXISTING,
    UPDATE_ACCORDINGLY;

    public final int value = ordinal();
}
