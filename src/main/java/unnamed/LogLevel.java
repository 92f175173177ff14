/*
 * Holds a small int-tagged object that serves several unrelated roles, with each interface method
 * working on its own apart from the shared `level` field. Logging helpers send messages to
 * android.util.Log under one fixed tag, gated by `isLoggable`. `serialize` and `read` convert a
 * `SessionConfig` to and from UTF-8 JSON through `JsonFormat.DEFAULT`, and `getDefaultValue`
 * supplies an all-null config when nothing can be read. `configure` fills an `EncoderRegistry`
 * with one singleton encoder per report element. Only `interpolate` and `toString` branch on
 * `level`; every other method ignores it.
 */
package unnamed;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Every instance carries just one immutable int, so the constants below differ only in the
 * branches that switch on `level`.
 */
public final class LogLevel implements Encodable2, Decodable, Serializable2, Interpolable, ItemCallback, Emptiable {
    /**
     * Values 2 to 7 coincide with android.util.Log's priority constants VERBOSE through ASSERT,
     * while 1 and 8 to 27 have no Log counterpart.
     */
    public static final LogLevel TRACE = new LogLevel(1);
    public static final LogLevel VERBOSE = new LogLevel(2);
    public static final LogLevel DEBUG = new LogLevel(3);
    public static final LogLevel INFO = new LogLevel(4);
    public static final LogLevel WARN = new LogLevel(5);
    public static final LogLevel ERROR = new LogLevel(6);
    public static final LogLevel ASSERT = new LogLevel(7);
    /**
     * All five constructor arguments are null. This one shared instance is what `getDefaultValue`
     * returns, and it does not depend on the surrounding level constants, so its position among
     * them does not matter.
     */
    public static final SessionConfig DEFAULT_SESSION_CONFIG = new SessionConfig(null, null, null, null, null);
    public static final LogLevel OFF = new LogLevel(8);
    public static final LogLevel LEVEL_9 = new LogLevel(9);
    public static final LogLevel LEVEL_10 = new LogLevel(10);
    public static final LogLevel LEVEL_11 = new LogLevel(11);
    public static final LogLevel LEVEL_12 = new LogLevel(12);
    public static final LogLevel LEVEL_13 = new LogLevel(13);
    public static final LogLevel LEVEL_14 = new LogLevel(14);
    public static final LogLevel LEVEL_15 = new LogLevel(15);
    public static final LogLevel LEVEL_16 = new LogLevel(16);
    public static final LogLevel LEVEL_17 = new LogLevel(17);
    public static final LogLevel LEVEL_18 = new LogLevel(18);
    public static final LogLevel LEVEL_19 = new LogLevel(19);
    public static final LogLevel LEVEL_20 = new LogLevel(20);
    public static final LogLevel LEVEL_21 = new LogLevel(21);
    public static final LogLevel LEVEL_22 = new LogLevel(22);
    public static final LogLevel LEVEL_23 = new LogLevel(23);
    public static final LogLevel LEVEL_24 = new LogLevel(24);
    public static final LogLevel LEVEL_25 = new LogLevel(25);
    public static final LogLevel LEVEL_26 = new LogLevel(26);
    // The verifier of DefaultMessage's enum field, as its message info names it.
    public static final LogLevel verifier = new LogLevel(27);
    /**
     * Only level 4 changes `interpolate` and only level 3 changes `toString`. Any other value,
     * including zero or negative ones, takes their default branches.
     */
    public final int level;

    public LogLevel(int level) {
        super();
        this.level = level;
    }

    /**
     * Returns false for every context, whatever `level` is.
     */
    @Override
    public boolean shouldHandle(EncodingContext encodingContext) {
        return false;
    }

    /**
     * Priority 5 passes the `4 <= priority` test in `isLoggable`, so the system check is skipped
     * and the warning is always written along with the exception's stack trace.
     */
    public void warn(String message, java.lang.Exception exception) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }

    }

    /**
     * Priority 2 is below 4, so this is written only when `Log.isLoggable` allows VERBOSE for the
     * tag, which is normally off.
     */
    public void verbose(String message) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

    }

    /**
     * At level 4 a single value is read and multiplied: a read of 0.5 with scale 2 gives 1.0.
     * Every other level hands both the reader and the scale to `Interpolator2.interpolate`.
     */
    @Override
    public Object interpolate(JsonReader reader, float scale) {
        switch (level) {
            case 4:
                return Interpolator2.readValue(reader) * scale;
            default:
                return Interpolator2.interpolate(reader, scale);
        }
    }

    /**
     * Priority 3 goes through the `Log.isLoggable` check, just as `verbose` does.
     */
    public void debug(String message) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

    }

    // Priorities from INFO upwards are always logged.
    public boolean isLoggable(int priority) {
        // `||` short-circuits, so `isLoggable(6)` returns true without querying the system.
        // `isLoggable(3)` evaluates 4 <= 3 as false and then asks `Log.isLoggable` for the tag at
        // DEBUG.
        return 4 <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
    }

    /**
     * Together with `getUpperBound`, this fixes the range at 0 to 1 for every instance.
     */
    @Override
    public float getLowerBound() {
        return 0.0F;
    }

    /**
     * `obj` must be a `SessionConfig`, or the cast throws `ClassCastException`. The config is
     * encoded to a JSON string first, and that string's UTF-8 bytes are written in a single call.
     * `read` reverses this.
     */
    @Override
    public void serialize(Object obj, OutputWriter outputWriter) throws IOException {
        SessionConfig sessionConfig = (SessionConfig) obj;
        outputWriter.write(
                JsonFormat.DEFAULT.encodeToString(SessionConfig.Companion.serializer(), sessionConfig)
                        .getBytes(Charsets.UTF_8));
    }

    @Override
    public float getUpperBound() {
        return 1.0F;
    }

    /**
     * Reads the whole stream, decodes it as UTF-8 and parses it with the same serializer that
     * `serialize` uses. Any failure, whether I/O, malformed JSON or a type mismatch, is wrapped in
     * `ParseException2` with the cause attached, so callers deal with one exception type.
     */
    @Override
    public Object read(FileInputStream stream) throws ParseException2 {
        String json = null;

        SessionConfig sessionConfig;
        try {
            JsonFormat jsonFormat = JsonFormat.DEFAULT;
            byte[] bytes = DeviceInfo.readBytes(stream);
            json = new String(bytes, Charsets.UTF_8);
            sessionConfig = (SessionConfig)jsonFormat.decodeFromString(SessionConfig.Companion.serializer(), json);
        } catch (java.lang.Exception e) {
            throw new ParseException2("Cannot parse session configs", e);
        }

        return sessionConfig;
    }

    /**
     * Rejects every scale, whatever `level` is.
     */
    @Override
    public boolean accepts(float scale) {
        return false;
    }

    @Override
    public Result2 getUnsupportedValue() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isRangeValid(float scale) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Does nothing, so the `fresh` flag has no effect.
     */
    @Override
    public void onHandled(EncodingContext encodingContext, boolean fresh) {
    }

    /**
     * Returns the same shared instance on every call instead of a new config.
     */
    @Override
    public Object getDefaultValue() {
        return DEFAULT_SESSION_CONFIG;
    }

    /**
     * Reports empty for every instance.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Level 3 prints as "{}". Every other level falls back to Object's class-name-and-hash form.
     */
    @Override
    public String toString() {
        switch (level) {
            case 3:
                return "{}";
            default:
                return super.toString();
        }
    }

    // Registers each encoder for both classes of its report element.
    @Override
    public void configure(ServiceBinder binder) {
        // `binder` must actually be an `EncoderRegistry`, or the cast throws `ClassCastException`
        // before anything is registered.
        EncoderRegistry encoderRegistry = (EncoderRegistry) binder;

        // Each encoder is a singleton `INSTANCE`, so both classes of a pair share one encoder
        // object instead of getting separate copies.
        CrashEncoder crashEncoder = CrashEncoder.INSTANCE;
        encoderRegistry.registerEncoder(CrashEvent.class, crashEncoder);
        encoderRegistry.registerEncoder(CrashEventMeta.class, crashEncoder);

        SessionEncoder sessionEncoder = SessionEncoder.INSTANCE;
        encoderRegistry.registerEncoder(SessionEvent.class, sessionEncoder);
        encoderRegistry.registerEncoder(SessionEventData.class, sessionEncoder);

        AppEncoder appEncoder = AppEncoder.INSTANCE;
        encoderRegistry.registerEncoder(AppInfo.class, appEncoder);
        encoderRegistry.registerEncoder(AppInfoData.class, appEncoder);

        DeviceEncoder deviceEncoder = DeviceEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Preconditions.class, deviceEncoder);
        encoderRegistry.registerEncoder(DeviceInfoData.class, deviceEncoder);

        IdentifierEncoder identifierEncoder = IdentifierEncoder.INSTANCE;
        encoderRegistry.registerEncoder(OsInfo.class, identifierEncoder);
        encoderRegistry.registerEncoder(OsInfoData.class, identifierEncoder);

        ProcessEncoder processEncoder = ProcessEncoder.INSTANCE;
        encoderRegistry.registerEncoder(ProcessInfo.class, processEncoder);
        encoderRegistry.registerEncoder(ProcessInfoData.class, processEncoder);

        ThreadEncoder threadEncoder = ThreadEncoder.INSTANCE;
        encoderRegistry.registerEncoder(ThreadInfo.class, threadEncoder);
        encoderRegistry.registerEncoder(ThreadInfoData.class, threadEncoder);

        FrameEncoder frameEncoder = FrameEncoder.INSTANCE;
        encoderRegistry.registerEncoder(FrameInfo.class, frameEncoder);
        encoderRegistry.registerEncoder(FrameInfoData.class, frameEncoder);

        BinaryImageEncoder binaryImageEncoder = BinaryImageEncoder.INSTANCE;
        encoderRegistry.registerEncoder(BinaryImage.class, binaryImageEncoder);
        encoderRegistry.registerEncoder(BinaryImageData.class, binaryImageEncoder);

        SignalEncoder signalEncoder = SignalEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Signal.class, signalEncoder);
        encoderRegistry.registerEncoder(SignalData.class, signalEncoder);

        ExceptionEncoder exceptionEncoder = ExceptionEncoder.INSTANCE;
        // `Exception.class` is written without a package, unlike `warn` and `read`, which spell
        // out java.lang.Exception.
        encoderRegistry.registerEncoder(Exception.class, exceptionEncoder);
        encoderRegistry.registerEncoder(ExceptionData.class, exceptionEncoder);

        ThreadEncoderTwo threadEncoderTwo = ThreadEncoderTwo.INSTANCE;
        // `Thread.class` is also unqualified. It pairs with `ThreadData` under `ThreadEncoderTwo`,
        // separately from the `ThreadInfo` pair above.
        encoderRegistry.registerEncoder(Thread.class, threadEncoderTwo);
        encoderRegistry.registerEncoder(ThreadData.class, threadEncoderTwo);

        LogEncoder logEncoder = LogEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Log2.class, logEncoder);
        encoderRegistry.registerEncoder(LogData.class, logEncoder);

        AttributeEncoder attributeEncoder = AttributeEncoder.INSTANCE;
        encoderRegistry.registerEncoder(CustomAttribute.class, attributeEncoder);
        encoderRegistry.registerEncoder(AttributeData.class, attributeEncoder);

        BreadcrumbEncoder breadcrumbEncoder = BreadcrumbEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Breadcrumb.class, breadcrumbEncoder);
        encoderRegistry.registerEncoder(BreadcrumbData.class, breadcrumbEncoder);

        KeysEncoder keysEncoder = KeysEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Keys.class, keysEncoder);
        encoderRegistry.registerEncoder(KeysData.class, keysEncoder);

        RolloutEncoder rolloutEncoder = RolloutEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Rollout.class, rolloutEncoder);
        encoderRegistry.registerEncoder(RolloutData.class, rolloutEncoder);

        ReportEncoder reportEncoder = ReportEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Report.class, reportEncoder);
        encoderRegistry.registerEncoder(ReportData.class, reportEncoder);

        FileEncoder fileEncoder = FileEncoder.INSTANCE;
        encoderRegistry.registerEncoder(File2.class, fileEncoder);
        encoderRegistry.registerEncoder(FileData.class, fileEncoder);

        MetadataEncoder metadataEncoder = MetadataEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Metadata.class, metadataEncoder);
        encoderRegistry.registerEncoder(MetadataData.class, metadataEncoder);

        SessionEncoderTwo sessionEncoderTwo = SessionEncoderTwo.INSTANCE;
        encoderRegistry.registerEncoder(Session.class, sessionEncoderTwo);
        encoderRegistry.registerEncoder(SessionData.class, sessionEncoderTwo);

        DeviceEncoderTwo deviceEncoderTwo = DeviceEncoderTwo.INSTANCE;
        encoderRegistry.registerEncoder(Device.class, deviceEncoderTwo);
        encoderRegistry.registerEncoder(DeviceData.class, deviceEncoderTwo);

        InstallationEncoder installationEncoder = InstallationEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Installation.class, installationEncoder);
        encoderRegistry.registerEncoder(InstallationData.class, installationEncoder);

        OsEncoderTwo osEncoderTwo = OsEncoderTwo.INSTANCE;
        encoderRegistry.registerEncoder(Os.class, osEncoderTwo);
        encoderRegistry.registerEncoder(OsData.class, osEncoderTwo);

        ApplicationEncoder applicationEncoder = ApplicationEncoder.INSTANCE;
        encoderRegistry.registerEncoder(Application2.class, applicationEncoder);
        encoderRegistry.registerEncoder(ApplicationData.class, applicationEncoder);

        // The final pair. Every registration here is unconditional, so each call to `configure`
        // registers all the pairs again on the given registry.
        UserEncoder userEncoder = UserEncoder.INSTANCE;
        encoderRegistry.registerEncoder(User.class, userEncoder);
        encoderRegistry.registerEncoder(UserData.class, userEncoder);
    }
}
