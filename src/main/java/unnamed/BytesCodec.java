/*
 * Implements many small single-method interfaces in one class, and the methods that switch on kind
 * pick their behaviour from the value given to the constructor. Most methods give fixed answers:
 * they do nothing, return their argument, or return a constant. The ones that do real work are
 * bundle marshalling in toBundleBytes, three-digit status parsing, key-factory lookup, byte-range
 * copies, closing a stream or shutting down an executor, and creating a cached thread pool.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class BytesCodec implements Codec, Encoder, Decoder, Sizer, Lifecycle, Reader, DrmSessionManager, Processor, Validator, Parser, ByteWriter, Handler2, Finalizer, Mapper, Loader2, Transformer2, Encodable, Closer2 {
    public final int kind;

    public BytesCodec(int i) {
        this.kind = i;
    }

    /**
     * Maps each element of arrayList2 to a Bundle with a BundleMapper, builds one Bundle from that
     * list and j, and returns its Parcel bytes; the Parcel is recycled only after marshall has
     * produced the array.
     */
    public static byte[] toBundleBytes(long j, ArrayList2 arrayList2) {
        BundleMapper bundleMapper = new BundleMapper(2);
        ArrayList arrayList = new ArrayList(arrayList2.size());
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList2.get(i);
            i++;
            // The cast expects the mapper to yield a Bundle for every element; any other result
            // throws ClassCastException.
            arrayList.add((Bundle) bundleMapper.apply(obj));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("", arrayList);
        bundle.putLong("", j);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    public static CallConfig createDefaultConfig(ConfigFlags configFlags) {
        BackoffPolicy backoffPolicy = new BackoffPolicy(8);
        // The first argument is the current time plus 3,600,000 ms, which is one hour ahead of the
        // call.
        return new CallConfig(System.currentTimeMillis() + 3600000, backoffPolicy, new RetryFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public final int computeSize(MediaFormat mediaFormat) {
        // Counts 1 when the format carries a payload and 0 when it does not.
        return mediaFormat.payload != null ? 1 : 0;
    }

    @Override
    public final Object parseStatusCode(byte[] bArr) {
        // Input shorter than three bytes is rejected, and the message shows those bytes decoded
        // with Charsets2.CHARSET.
        if (bArr.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(bArr, Charsets2.CHARSET)));
        }
        // Reads the first three bytes as ASCII digits by subtracting 48 ('0') from each, so the
        // bytes "404" give 4*100 + 0*10 + 4 = 404; any bytes after the third are ignored.
        return Integer.valueOf(((bArr[0] - 48) * 100) + ((bArr[1] - 48) * 10) + (bArr[2] - 48));
    }

    @Override
    public final void onLooperReady(Looper looper, Listener listener) {
    }

    @Override
    public final void release(Object obj) {
    }

    @Override
    public final Object wrapString(String str) {
        return str;
    }

    @Override
    public final Object openFile(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void onEvent(int i, Object obj) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ModelLoader build(Registry3 registry3) {
        return new Streamer(0, new DownloadConverters(0));
    }

    @Override
    public final int resolveLevel(Object obj) {
        switch (this.kind) {
            case 24:
                // Higher level when the Android framework is on the class path
                ClassLoader classLoader = ClassRef.class.getClassLoader();
                try {
                    Class.forName("android.app.Application", false, classLoader);
                    // Returns 8 only when the class can be found through ClassRef's loader; the
                    // false argument loads it without initialising it, and any exception gives 3
                    // instead.
                    return 8;
                } catch (Exception unused) {
                    return 3;
                }
            default:
                // Every kind other than 24 gets 5.
                return 5;
        }
    }

    @Override
    public final boolean isSupported(Object obj) {
        return true;
    }

    @Override
    public final FlushTarget selectDecision(ListenerDispatcher listenerDispatcher, MediaFormat mediaFormat) {
        return FlushTarget.EMPTY;
    }

    @Override
    public final void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public final DrmSessionHandle acquireSession(ListenerDispatcher listenerDispatcher, MediaFormat mediaFormat) {
        // With no payload there is no session; with one, the session returned wraps an
        // ExecutionFailure with code 6001 around an UnsupportedDrmError.
        if (mediaFormat.payload == null) {
            return null;
        }
        return new ErrorSession(new ExecutionFailure(6001, new UnsupportedDrmError()));
    }

    @Override
    public final CallConfig parseConfig(ConfigFlags configFlags, JSONObject jSONObject) {
        return createDefaultConfig(configFlags);
    }

    @Override
    public final Object getKeyFactory(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider leaves the choice to the standard provider search; otherwise the lookup
        // is limited to the given provider.
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }

    @Override
    public final byte[] toBytes(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final String toString() {
        // Kinds 17 and 19 have fixed names; every other kind falls back to Object's
        // class-name@hash form.
        switch (this.kind) {
            case 17:
                return "IdentityFunction";
            case 19:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public final String asString(Object obj) {
        return (String) obj;
    }

    @Override
    public final void closeQuietly(Object obj) {
        try {
            // Kind 15 treats obj as an InputStream and closes it; every other kind treats it as an
            // ExecutorService and calls shutdown, which refuses new tasks but does not wait for
            // running ones.
            switch (this.kind) {
                case 15:
                    ((InputStream) obj).close();
                    return;
                default:
                    ((ExecutorService) obj).shutdown();
                    return;
            }
        } catch (Throwable thrown) {
            // An IOException from close passes through rethrow unwrapped, even though this method
            // declares no checked exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final byte[] copyRange(byte[] bArr, int i, int i2) {
        // Both branches copy i2 bytes starting at offset i, so i=2 and i2=3 copies indices 2 to 4;
        // if i + i2 runs past the array, copyOfRange pads with zeros while arraycopy throws
        // IndexOutOfBoundsException.
        switch (this.kind) {
            case 1:
                return Arrays.copyOfRange(bArr, i, i2 + i);
            default:
                byte[] bArr2 = new byte[i2];
                System.arraycopy(bArr, i, bArr2, 0, i2);
                return bArr2;
        }
    }

    @Override
    public final int writeBytes(OutputSink outputSink, int i, Object obj, int i2) {
        outputSink.write((byte[]) obj, i2, i);
        // Returns i2 + i, for example 10 for i2 = 4 and i = 6, so a caller can pass the result
        // back as the next offset.
        return i2 + i;
    }

    @Override
    public final Object createExecutor() {
        // A cached pool starts threads as tasks arrive and reuses idle ones; each thread comes
        // from ThreadFactories.named with the given pattern.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    @Override
    public final void onStop() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
