// Stand-in for Parse's ProgressCallback: told how far an upload has got, in percent.
package com.parse;

public interface ProgressCallback {
    void done(Integer percentDone);
}
