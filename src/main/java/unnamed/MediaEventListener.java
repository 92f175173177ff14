package unnamed;

/** Hears a media source's loads: data delivered or a load failed, for a window and period. */
public interface MediaEventListener {
    void onLoadData(int windowIndex, MediaPeriodKey mediaPeriodId, MediaLoadInfo info);

    void onLoadFailed(int windowIndex, MediaPeriodKey mediaPeriodId, Exception error);
}
