/*
 * Keeps a playback control in step with the state of a remote media session. In modes 0 and 1 it
 * only toggles whether an ImageView is enabled; in mode 2 it pushes seek state, ad-break markers
 * and a live range into a CastSeekBar. Most callbacks funnel into onBreakStatusUpdated or its two
 * helpers, which read the inherited releaseTarget field together with the ProgressSource.
 * onSessionConnected registers this controller as a listener on releaseTarget, and onDetach
 * removes it and clears the field, so the view falls back to its disabled state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CastSeekBarController extends BaseController implements MediaListener {
    /**
     * Typed as View so one field serves every mode; methods cast it to ImageView or CastSeekBar
     * according to mode.
     */
    public final View view;
    public final ProgressSource progressSource;
    // 0 and 1 drive an ImageView, 2 drives a CastSeekBar
    public final int mode;

    /**
     * Both branches do the same thing: the view starts disabled until a session update enables it,
     * and format is stored unchecked as mode.
     */
    public CastSeekBarController(ImageView view, ProgressSource progressSource, int format) {
        super();
        mode = format;
        switch (format) {
            case 1:
                this.view = view;
                this.progressSource = progressSource;
                view.setEnabled(false);
                break;
            default:
                this.view = view;
                this.progressSource = progressSource;
                view.setEnabled(false);
                break;
        }
    }

    /**
     * Starts the bar disabled, with no ad-break markers and no live range, and posts a redraw so
     * the cleared state is shown.
     */
    public CastSeekBarController(CastSeekBar castSeekBar, ProgressSource progressSource) {
        super();
        mode = 2;
        view = castSeekBar;
        this.progressSource = progressSource;
        castSeekBar.setEnabled(false);
        castSeekBar.setAdBreaks(null);
        castSeekBar.liveRange = null;
        castSeekBar.postInvalidate();
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        switch (mode) {
            case 0:
                super.onSessionConnected(castSession);
                // releaseTarget is read only after the superclass call, so the listener goes on
                // whatever media that call leaves there; a null target is skipped, and the refresh
                // below then shows the disabled state.
                RemoteMedia remoteMedia = this.releaseTarget;
                if (remoteMedia != null) {
                    remoteMedia.addListener(this);
                }
                this.onBreakStatusUpdated();
                break;
            case 1:
                super.onSessionConnected(castSession);
                RemoteMedia remoteMedia2 = this.releaseTarget;
                if (remoteMedia2 != null) {
                    remoteMedia2.addListener(this);
                }
                this.onBreakStatusUpdated();
                break;
            default:
                super.onSessionConnected(castSession);
                RemoteMedia remoteMedia3 = this.releaseTarget;
                if (remoteMedia3 != null) {
                    remoteMedia3.addListener(this);
                }
                this.onBreakStatusUpdated();
                break;
        }
    }

    @Override
    public final void onStatusUpdated() {
        switch (mode) {
            case 0:
            case 1:
                onBreakStatusUpdated();
                break;
            default:
                // In mode 2 a status update refreshes the seek state and live range but leaves the
                // ad-break markers as last built; those are rebuilt only through
                // onBreakStatusUpdated.
                this.updateSeekBar();
                this.updateAdBreaks();
                break;
        }
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        switch (mode) {
            case 0:
            case 1:
                onBreakStatusUpdated();
                break;
            default:
                onBreakStatusUpdated();
                break;
        }
    }

    @Override
    public final void onDetach() {
        switch (mode) {
            case 0:
                // The listener is removed before releaseTarget is nulled, since after that the
                // media object can no longer be reached here.
                RemoteMedia remoteMedia = this.releaseTarget;
                if (remoteMedia != null) {
                    remoteMedia.removeListener(this);
                }
                ((ImageView) this.view).setEnabled(false);
                this.releaseTarget = null;
                // With releaseTarget now null, the refresh takes the disabled path: the ImageView
                // stays off, or in mode 2 the bar is disabled and its markers and live range are
                // cleared.
                this.onBreakStatusUpdated();
                break;
            case 1:
                RemoteMedia remoteMedia2 = this.releaseTarget;
                if (remoteMedia2 != null) {
                    remoteMedia2.removeListener(this);
                }
                ((ImageView) this.view).setEnabled(false);
                this.releaseTarget = null;
                this.onBreakStatusUpdated();
                break;
            default:
                RemoteMedia remoteMedia3 = this.releaseTarget;
                if (remoteMedia3 != null) {
                    remoteMedia3.removeListener(this);
                }
                this.releaseTarget = null;
                this.onBreakStatusUpdated();
                break;
        }
    }

    public final void onBreakStatusUpdated() {
        switch (mode) {
            case 0:
                ImageView imageView = (ImageView) this.view;
                RemoteMedia remoteMedia = this.releaseTarget;
                boolean z = false;
                // No media, or a live stream, disables the control; media that is not seekable
                // leaves it enabled.
                if (remoteMedia == null || !remoteMedia.hasMedia() || remoteMedia.isLiveStream()) {
                    imageView.setEnabled(false);
                    break;
                } else if (!remoteMedia.isSeekable()) {
                    imageView.setEnabled(true);
                    break;
                } else {
                    if (remoteMedia.isPlaying()) {
                        ProgressSource progressSource = this.progressSource;
                        // When playing, the control is enabled unless progressSource reports the
                        // absolute position getStart()+getPosition() as beyond its limit; paused
                        // seekable media stays disabled.
                        if (!progressSource.isBeyond(progressSource.getStart() + progressSource.getPosition())) {
                            z = true;
                        }
                    }
                    imageView.setEnabled(z);
                    break;
                }
            case 1:
                ImageView imageView2 = (ImageView) this.view;
                RemoteMedia remoteMedia2 = this.releaseTarget;
                boolean z2 = false;
                if (remoteMedia2 == null || !remoteMedia2.hasMedia() || remoteMedia2.isLiveStream()) {
                    imageView2.setEnabled(false);
                    break;
                } else if (!remoteMedia2.isSeekable()) {
                    imageView2.setEnabled(true);
                    break;
                } else {
                    if (remoteMedia2.isPlaying()) {
                        ProgressSource progressSource2 = this.progressSource;
                        long start = progressSource2.getStart() + progressSource2.getPosition();
                        long liveEnd = progressSource2.getLiveEnd();
                        // The getPosition() terms cancel, so this asks whether getStart() is at
                        // least 10000 past getLiveEnd(); e.g. start 20000, position 3000 and live
                        // end 5000 give 23000 - 8000 = 15000, which enables it.
                        if (start - (progressSource2.getPosition() + liveEnd) >= 10000) {
                            z2 = true;
                        }
                    }
                    imageView2.setEnabled(z2);
                    break;
                }
            default:
                CastSeekBar castSeekBar = (CastSeekBar) this.view;
                // Seek state is refreshed first, then markers are rebuilt from the media's ad
                // breaks, then the live range is set.
                this.updateSeekBar();
                RemoteMedia remoteMedia3 = this.releaseTarget;
                MediaInfo mediaInfo = remoteMedia3 == null ? null : remoteMedia3.getMediaInfo();
                List unmodifiableList = mediaInfo != null && mediaInfo.adBreaks != null ? Collections.unmodifiableList(mediaInfo.adBreaks) : null;
                // Any missing piece, or media that is still loading, clears the markers rather
                // than keeping stale ones.
                if (remoteMedia3 == null || !remoteMedia3.hasMedia() || remoteMedia3.isLoading() || mediaInfo == null || unmodifiableList == null) {
                    castSeekBar.setAdBreaks(null);
                } else {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = unmodifiableList.iterator();
                    while (it2.hasNext()) {
                        AdBreak adBreak = (AdBreak) it2.next();
                        if (adBreak != null) {
                            long j2 = adBreak.position;
                            // -1000 places the marker at the end
                            int markerPosition = j2 == -1000 ? this.progressSource.getEnd() : Math.min((int) (j2 - this.progressSource.getPosition()), this.progressSource.getEnd());
                            if (markerPosition >= 0) {
                                arrayList.add(new AdBreakMarker(markerPosition, (int) adBreak.duration, adBreak.title));
                            }
                        }
                    }
                    castSeekBar.setAdBreaks(arrayList);
                }
                this.updateAdBreaks();
                break;
        }
    }

    @Override
    public void onDisabled() {
        switch (mode) {
            case 0:
            case 1:
                ((ImageView) this.view).setEnabled(false);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a SeekState from progressSource and hands it to the bar. The bar is enabled only for
     * non-live media; when nothing is playing, liveStart and liveEnd both fall back to getStart()
     * and the state is marked not enabled.
     */
    public void updateSeekBar() {
        CastSeekBar castSeekBar = (CastSeekBar) this.view;
        RemoteMedia remoteMedia = this.releaseTarget;
        int i = 0;
        if (remoteMedia == null || !remoteMedia.hasMedia() || remoteMedia.isLiveStream()) {
            castSeekBar.setEnabled(false);
        } else {
            castSeekBar.setEnabled(true);
        }
        ProgressSource progressSource = this.progressSource;
        int start = progressSource.getStart();
        int end = progressSource.getEnd();
        // Position is stored as the negation of getPosition(), so 5000 becomes -5000.
        int position = (int) (-progressSource.getPosition());
        int liveEnd = (remoteMedia == null || !remoteMedia.hasMedia() || !remoteMedia.isPlaying()) ? progressSource.getStart() : progressSource.getLiveEnd();
        int liveStart = (remoteMedia == null || !remoteMedia.hasMedia() || !remoteMedia.isPlaying()) ? progressSource.getStart() : progressSource.getLiveStart();
        if (remoteMedia != null && remoteMedia.hasMedia() && remoteMedia.isPlaying()) {
            i = 1;
        }
        // While the user drags, the whole update is skipped so an incoming status cannot move the
        // thumb under the finger; the state is applied on a later call once dragging is false.
        if (!castSeekBar.dragging) {
            SeekState seekState = new SeekState();
            seekState.start = start;
            seekState.end = end;
            seekState.position = position;
            seekState.liveEnd = liveEnd;
            seekState.liveStart = liveStart;
            seekState.enabled = i != 0;
            castSeekBar.seekState = seekState;
            // Clearing dragProgress drops any leftover drag value so that the new seekState is
            // what the bar shows.
            castSeekBar.dragProgress = null;
            SliderController sliderController = castSeekBar.listener;
            if (sliderController != null) {
                castSeekBar.getProgress();
                sliderController.notifyListeners(false);
            }
            castSeekBar.postInvalidate();
        }
    }

    /**
     * Sets the bar's live range rather than ad breaks; the range is cleared for absent or non-live
     * media.
     */
    public void updateAdBreaks() {
        CastSeekBar castSeekBar = (CastSeekBar) this.view;
        RemoteMedia remoteMedia = this.releaseTarget;
        MediaLiveSeekableRange liveSeekableRange = null;
        if (remoteMedia == null || !remoteMedia.isLiveStream()) {
            castSeekBar.liveRange = null;
            castSeekBar.postInvalidate();
            return;
        }
        // The range runs from the media position to the end of the live seekable range, or to the
        // media position itself when no range is reported.
        int mediaPosition = (int) remoteMedia.getMediaPosition();
        PlaybackStatus playbackStatus = remoteMedia.getPlaybackStatus();
        if (playbackStatus != null) {
            liveSeekableRange = playbackStatus.getLiveSeekableRange();
        }
        int i = mediaPosition;
        if (liveSeekableRange != null) {
            i = (int) liveSeekableRange.endTimeInMs;
        }
        // Clamping keeps the range ordered and non-negative: a negative start becomes 0, a
        // negative end becomes 1, and an end below the start is raised to it; e.g. position -500
        // with end 30000 gives 0..30000, and position 4000 with no range gives 4000..4000.
        if (mediaPosition < 0) {
            mediaPosition = 0;
        }
        if (i < 0) {
            i = 1;
        }
        if (mediaPosition > i) {
            i = mediaPosition;
        }
        castSeekBar.liveRange = new ProgressRange(mediaPosition, i, 7);
        castSeekBar.postInvalidate();
    }
}
