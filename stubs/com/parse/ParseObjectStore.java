// Stand-in for Parse's ParseObjectStore: where one object (the current user or installation) is kept.
package com.parse;

import com.parse.boltsinternal.Task;

public interface ParseObjectStore {
    Task setAsync(ParseObject object);

    Task deleteAsync();
}
