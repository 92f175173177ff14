package unnamed;

/**
 * A provider of sessions of another kind than cast sessions (the app adds none).
 */
public abstract class SessionProvider {
}
