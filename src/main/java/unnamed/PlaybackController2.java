/*
 * Declares a playback controller contract covering lifecycle calls such as prepare,
 * setPlayWhenReady, pause, stop and release, plus volume, track and format selection, seeking, and
 * chunk-based loading that pairs position arguments with a ChunkSource and chunk lists.
 */
package unnamed;

import java.util.List;

public interface PlaybackController2 {
   Object getTag();

   int getCurrentIndex();

   MediaFormat getFormat();

   int getBufferedPercent();

   int getTrackIndex(int index);

   void prepare();

   void setVolume(float volume);

   void setPlayWhenReady(boolean playWhenReady);

   boolean isLoadingAt(int index, long timeMs);

   int indexOfFormat(MediaFormat format);

   Timeline2 getTimeline();

   int length();

   boolean enqueue(long positionUs, ChunkSource source, List chunks);

   int findIndexAt(long positionUs, List chunks);

   void pause();

   int selectTrack(int index);

   void release();

   void stop();

   boolean trySeek(int index, long timeMs);

   void updateChunks(long positionUs, long bufferedUs, long durationUs, List chunks, ChunkHolder[] holders);

   int getRepeatMode();

   MediaFormat getTrackFormat(int index);
}
