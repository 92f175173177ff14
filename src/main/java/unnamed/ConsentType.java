package unnamed;

/**
 * The kinds of storage a user consents to.
 */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
