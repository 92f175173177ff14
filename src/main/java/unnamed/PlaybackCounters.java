/*
 * Mutable holder of playback statistics as public long counters, with no behavior of its own.
 */
package unnamed;

public final class PlaybackCounters {
    public long bufferedBytes;
    public long droppedFrames;
    public long elapsedMs;
    public long rebufferCount;
    public long rebufferMs;
    public long stallCount;
    public long totalMs;
}
