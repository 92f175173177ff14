// Stand-in for the Cast SDK's MediaInfo: what is loaded on a receiver (its URL, stream type, length, metadata and ad breaks).
package com.google.android.gms.cast;

import java.util.List;

import unnamed.AdBreak;
import unnamed.MediaMetadata;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    public final String contentUrl;
    public final int streamType;
    /** Length in ms; -1 when unknown (live). */
    public final long streamDuration;
    /** The metadata (title, images). */
    public final MediaMetadata metadata;
    /** The ad breaks, or null. */
    public List<AdBreak> adBreaks;

    public MediaInfo(String contentUrl, int streamType, long streamDuration, MediaMetadata metadata) {
        this.contentUrl = contentUrl;
        this.streamType = streamType;
        this.streamDuration = streamDuration;
        this.metadata = metadata;
    }
}
