package unnamed;

/**
 * How a transaction takes its lock: IMMEDIATE reserves the database for writing at once.
 */
public enum TransactionType {
    IMMEDIATE
}
