package com.tonyodev.fetch2;

import unnamed.DownloadListener2;

// Stand-in for Fetch2's Fetch: the download queue the app's code uses (its implementation is unnamed.TaskQueue).
public interface Fetch {
    Fetch addListener(DownloadListener2 listener);

    void enqueue(Request request);

    void close();
}
