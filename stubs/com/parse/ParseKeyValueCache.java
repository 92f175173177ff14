// Stand-in for Parse's ParseKeyValueCache: orders its cache files oldest first, then by name.
package com.parse;

import java.io.File;

public final class ParseKeyValueCache {
    public static int compareFiles(File a, File b) {
        int byDate = Long.compare(a.lastModified(), b.lastModified());
        return byDate != 0 ? byDate : a.getName().compareTo(b.getName());
    }
}
