// Stand-in for Parse's ConfigCallback: receives the fetched config or the failure.
package com.parse;

public interface ConfigCallback {
    void done(ParseConfig config, ParseException e);
}
