package unnamed;

/**
 * Marks an emitter that was disposed.
 */
public enum DisposalState {
    DISPOSED
}
