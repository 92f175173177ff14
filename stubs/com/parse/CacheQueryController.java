// Stand-in for Parse's CacheQueryController: runs a query from the cache or on the network, the one standing in when the other fails.
package com.parse;

import com.parse.boltsinternal.Task;

public final class CacheQueryController {

    /** A query's two ways of running. */
    public interface CommandDelegate {
        Task runOnNetworkAsync();

        Task runFromCacheAsync();
    }

    /** Cache first: what the cache can't answer goes to the network. */
    public static Task onCommand(CommandDelegate delegate, Task t) {
        return t.getError() instanceof ParseException ? delegate.runOnNetworkAsync() : t;
    }

    /** Network first: with no connection, the cache answers. */
    public static Task onCommandFallback(CommandDelegate delegate, Task t) {
        return ParseRequest.isConnectionFailure(t.getError()) ? delegate.runFromCacheAsync() : t;
    }
}
