package unnamed;

// Stands in front of a channel's calls.
public interface CallInterceptor {
}
