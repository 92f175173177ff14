package unnamed;

/** A part of a download fetched on its own; TaskQueue fetches each file in one part. */
public final class DownloadBlock {
}
