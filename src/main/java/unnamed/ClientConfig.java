package unnamed;

/** Timeouts of an HttpClient, in milliseconds. */
public final class ClientConfig {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
}
