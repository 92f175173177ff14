/*
 * One class fills many small callback and provider roles, and the int selector fixed at
 * construction only changes what getConfigValue returns. The other interface methods behave the
 * same for every instance: empty callbacks, an always-exhausted byte source, a service lookup that
 * reports nothing, and data-source setters that read a slice of an AssetFileDescriptor.
 * getConfigValue maps each selector to one named flag. It touches the matching flags singleton,
 * then reads the flag through that set's factory. Selectors without a case, including 3 from the
 * View constructor, take the default flag.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.view.View;

import java.util.List;

public class ConfigFlags implements ByteSource, PositionSource, MediaSourceSetter, DigestFactory, ValueSupplier, ServiceLookup, ScrollFeedback, ClientCall {

    /**
     * Shared instances, one per selector; 13 and 29 have no case of their own in getConfigValue,
     * so both return the default-branch flag.
     */
    public static final ConfigFlags FLAG_13 = new ConfigFlags(13);
    public static final ConfigFlags FLAG_14 = new ConfigFlags(14);
    public static final ConfigFlags FLAG_15 = new ConfigFlags(15);
    public static final ConfigFlags FLAG_16 = new ConfigFlags(16);
    public static final ConfigFlags FLAG_17 = new ConfigFlags(17);
    public static final ConfigFlags FLAG_18 = new ConfigFlags(18);
    public static final ConfigFlags FLAG_19 = new ConfigFlags(19);
    public static final ConfigFlags FLAG_20 = new ConfigFlags(20);
    public static final ConfigFlags FLAG_21 = new ConfigFlags(21);
    public static final ConfigFlags FLAG_22 = new ConfigFlags(22);
    public static final ConfigFlags FLAG_23 = new ConfigFlags(23);
    public static final ConfigFlags FLAG_24 = new ConfigFlags(24);
    public static final ConfigFlags FLAG_25 = new ConfigFlags(25);
    public static final ConfigFlags FLAG_26 = new ConfigFlags(26);
    public static final ConfigFlags FLAG_27 = new ConfigFlags(27);
    public static final ConfigFlags FLAG_28 = new ConfigFlags(28);
    public static final ConfigFlags FLAG_29 = new ConfigFlags(29);

    /**
     * Read only by getConfigValue to choose the flag; it is fixed once the constructor runs.
     */
    public final int selector;

    public ConfigFlags(int selector) {
        this.selector = selector;
    }
    /**
     * Builds a new Path holding one straight segment from (x1, y1) to (x2, y2); each call returns
     * a separate Path.
     */
    public static Path createLine(float x1, float y1, float x2, float y2) {
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Rejects every sequence, empty or not, whatever the selector.
     */
    public boolean accepts(CharSequence sequence) {
        return false;
    }

    /**
     * Casts the argument to AssetFileDescriptor, so any other type fails with ClassCastException;
     * passing the start offset and length limits the retriever to that slice of the file instead
     * of the whole descriptor.
     */
    @Override
    public void setRetrieverSource(android.media.MediaMetadataRetriever retriever, Object object) {
        android.content.res.AssetFileDescriptor assetFileDescriptor = (android.content.res.AssetFileDescriptor) object;
        retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Same slice logic as setRetrieverSource, but for a MediaExtractor; an IOException from
     * setDataSource goes to the caller.
     */
    @Override
    public void setExtractorSource(android.media.MediaExtractor extractor, Object object) throws java.io.IOException {
        android.content.res.AssetFileDescriptor assetFileDescriptor = (android.content.res.AssetFileDescriptor) object;
        extractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Each call wraps a fresh SHA-256 MessageDigest, so holders share no digest state; a missing
     * algorithm is rethrown unchecked rather than returned as null.
     */
    @Override
    public Object createDigest() {
        try {
            return new DigestHolder(java.security.MessageDigest.getInstance("SHA-256"));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public PositionMap createSeekMap() {
        return new DurationPositionMap(-9223372036854775807L);

    }


    /**
     * Always -1; the request is never read.
     */
    @Override
    public long getLength(ReadRequest request) {
        return -1L;
    }





    /**
     * This and the next three callbacks do nothing, so any call order, or none, has the same
     * effect.
     */
    @Override
    public void onReset() {

    }

    @Override
    public void onEvent() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onData(DataListener resourceSlot) {

    }

    /**
     * Reports no service for any class; because this is always false, a caller that checks it
     * first never reaches getService, which throws.
     */
    @Override
    public boolean hasService(Class serviceClass) {
        return false;
    }

    @Override
    public ServiceDescriptor getService(Class serviceClass) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Each case calls get() on a flags singleton, then asks that set's factory for a flag by name,
     * default argument and a numeric argument, and reads it. Example: FLAG_16 reads
     * measurement.upload.max_public_events_per_day with 50000L as the default and narrows the Long
     * to int, so a value above Integer.MAX_VALUE would keep only its low 32 bits.
     */
    @Override
    public Object getConfigValue() {
        switch (selector) {
            case 14:
                // The result comes from the ENABLED setting, unboxed and boxed again as a Boolean;
                // a null setting would fail at the unboxing cast.
                FeatureFlagValues values = (FeatureFlagValues) FeatureFlags.INSTANCE.holder.value;
                boolean booleanValue = (Boolean) FeatureFlagSettings.ENABLED.get();
                return new Boolean(booleanValue);
            case 15:
                ServiceFlags.INSTANCE.get();
                return (String) ServiceFlagValues.FACTORY.createString("measurement.edpb.events_cached_in_no_data_mode", 14, "_f,_v,_cmp").get();
            case 16:
                ServiceFlags.INSTANCE.get();
                return (int) ((Long) ServiceFlagValues.FACTORY.createLong("measurement.upload.max_public_events_per_day", 50000L, 72).get()).longValue();
            case 17:
                ServiceFlags.INSTANCE.get();
                return (String) ServiceFlagValues.FACTORY.createString("measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d").get();
            case 18:
                ServiceFlags.INSTANCE.get();
                return (Long) ServiceFlagValues.FACTORY.createLong("measurement.sgtm.upload.retry_max_wait", 21600000L, 52).get();
            case 19:
                ServiceFlags.INSTANCE.get();
                return (int) ((Long) ServiceFlagValues.FACTORY.createLong("measurement.sgtm.upload.batches_retrieval_limit", 5L, 46).get()).longValue();
            case 20:
                ServiceFlags.INSTANCE.get();
                return (Long) ServiceFlagValues.FACTORY.createLong("measurement.config.cache_time", 86400000L, 5).get();
            case 21:
                ServiceFlags.INSTANCE.get();
                return (Long) ServiceFlagValues.FACTORY.createLong("measurement.upload.debug_upload_interval", 1000L, 9).get();
            case 22:
                ServiceFlags.INSTANCE.get();
                return (Long) ServiceFlagValues.FACTORY.createLong("measurement.upload.initial_upload_delay_time", 15000L, 64).get();
            case 23:
                ServiceFlags.INSTANCE.get();
                return (Long) ServiceFlagValues.FACTORY.createLong("measurement.upload.google_signal_max_queue_time", 605000L, 15).get();
            case 24:
                // Cases 24 and 25 read from the test flag set instead of the service flag set.
                TestFlags.INSTANCE.get();
                return (Boolean) TestFlagValues.FACTORY.createBoolean("measurement.test.boolean_flag", false, 0).get();
            case 25:
                TestFlags.INSTANCE.get();
                return (int) ((Long) TestFlagValues.FACTORY.createLong("measurement.test.int_flag", -2L, 3).get()).longValue();
            case 26:
                ServiceFlags.INSTANCE.get();
                return (int) ((Long) ServiceFlagValues.FACTORY.createLong("measurement.max_bundles_per_iteration", 100L, 3).get()).longValue();
            case 27:
                ServiceFlags.INSTANCE.get();
                return (int) ((Long) ServiceFlagValues.FACTORY.createLong("measurement.dma_consent.max_daily_dcu_realtime_events", 1L, 18).get()).longValue();
            case 28:
                ServiceFlags.INSTANCE.get();
                return (String) ServiceFlagValues.FACTORY.createString("measurement.rb.attribution.app_allowlist", 32, "").get();
            // Reached by selectors 13, 29 and 3, and by any other value without its own case.
            default:
                ServiceFlags.INSTANCE.get();
                return (Long) ServiceFlagValues.FACTORY.createLong("measurement.rb.attribution.max_queue_time", 864000000L, 57).get();
        }
    }

    /**
     * Casts both arguments to fixed types, so other types fail with ClassCastException. A new
     * callback is written into the parcel and sent with transact code 19; setResult(TRUE) runs
     * only after transact returns, so an exception from transact skips it.
     */
    @Override
    public void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        ResultSource succeedsValue = (ResultSource) sourceObject;
        BaseClient client = (ServiceClient) clientObject;

        RemoteProxy proxy = (ServiceProxy) client.getServiceInterface();

        RemoteCallback callback = CallbackFactory.newCallback();
        Parcel _data = proxy.obtainParcel();
        ParcelHelper.writeInterface(_data, callback);
        proxy.transact(_data, 19);

        succeedsValue.setResult(Boolean.TRUE);
    }

    // As a ByteSource: an empty one.
    @Override
    public long read(long byteCount, Buffer sink) {
        return -1L;
    }

    /**
     * Returns a new IoTimeout on each call, so callers share no timeout settings.
     */
    @Override
    public IoTimeout timeout() {
        return new IoTimeout();
    }

    @Override
    public void close() {
    }

    @Override 
    public void onScrollLimit(int i, int i1, int i2, boolean z) {}

    @Override
    public void onTimestamp(long j) {}

    @Override
    public void onScrollProgress(int i, int i1, int i2, int i3) {}

    /**
     * Sets selector to 3, which has no case in getConfigValue and so yields the default flag. On
     * API 30 and later the view goes to ViewHelper, which also gets its targetView set; earlier
     * versions use LegacyViewHelper, both built with 8 and the view.
     */
    public ConfigFlags(View view) {
        selector = 3;
        // The helper is created for its side effects only and is not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewHelper(8, view).targetView = view;
        } else {
            new LegacyViewHelper(8, view);
        }
    }
}
