/*
 * Packs several unrelated uses into one object whose data, head and tail fields change meaning
 * with the constructor used. With a double array, addValue keeps a sliding window of at most five
 * recent values, which sumWeighted averages with linear weights. With a Context in data, the
 * synchronized lookups compute Google Play services facts once and cache them in tail and head.
 * The other constructors fill head and tail from layout XML attributes or from integers for the
 * Dimensions getters, and a static helper writes a fixed-size page header into a ByteBuffer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.common.primitives.UnsignedBytes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ServiceMetadata implements Dimensions {
    public static final byte[] EMPTY_BYTES = {};
    public static final byte[] EMPTY_BUFFER = {};
    public Object data;
    public int head;
    public int tail;

    /**
     * Writes 4+1+1+8+4+4+4+1 = 27 bytes, so the buffer needs that much room or put throws
     * BufferOverflowException; putLong and putInt follow the buffer's current byte order, so the
     * caller must set it (Ogg headers are little-endian).
     */
    public static void writePageHeader(ByteBuffer buffer, long granulePosition, int pageSequence, int segmentTableLength, boolean isFirstPage) {
        // "OggS" capture pattern
        buffer.put((byte) 79);
    	buffer.put((byte) 103);
        buffer.put((byte) 103);
    	buffer.put((byte) 83);
    	// Version byte, always 0.
    	buffer.put((byte) 0);
        // Header-type flag: 2 marks the first page, 0 any other page.
        buffer.put(isFirstPage ? (byte) 2 : (byte) 0);
    	buffer.putLong(granulePosition);
    	// Serial-number field written as 0.
    	buffer.putInt(0);
        buffer.putInt(pageSequence);
    	// Checksum field written as 0 here.
    	buffer.putInt(0);
        // Segment-table length as one unsigned byte; checkedCast throws IllegalArgumentException
        // for any value outside 0..255.
        buffer.put(UnsignedBytes.checkedCast(segmentTableLength));
    }

    // Weighted average of the stored values; newer values get larger weights.
    public static double sumWeighted(ServiceMetadata metadata) {
        int tail = metadata.tail;
        int head = metadata.head;
        int span = tail - head;
        // inclusionCount is the number of stored values from head through tail; if tail is below
        // head it falls under 1 and the first check throws.
        int inclusionCount = span + 1;
        if (inclusionCount < 1) {
            throw new IllegalArgumentException("inclusionCount cannot be less than 1.");
        }
        if (inclusionCount > tail - head + 1) {
            throw new IllegalArgumentException("inclusionCount cannot be greater than the inserted value count.");
        }
        double sum = 0.0;
        double weightTotal = 0.0;
        // weightTotal is 1+2+...+n, so the weights used below sum to 1.
        for (int weight = 1; weight <= inclusionCount; weight++) {
            weightTotal += (double) weight;
        }
        // With nothing added, head and tail are both -1, so inclusionCount is 1 and values[-1]
        // throws ArrayIndexOutOfBoundsException; at least one value must be added first.
        int index = metadata.tail;
        int first = index - span;
        double[] values = (double[]) metadata.data;
        // Walks from the newest value down, so the newest gets weight n and the oldest 1; for
        // example values 2, 4, 6 in slots 0..2 give 3/6*6 + 2/6*4 + 1/6*2 ≈ 4.67.
        for (int weight = inclusionCount; index >= first; index--, weight--) {
            sum += weight / weightTotal * values[index];
        }
        return sum;
    }

    public ServiceMetadata(Context context, XmlResourceParser xmlResourceParser) {
        this.data = new ArrayList();
        // tail starts at -1 so that it stays -1 when the attribute at index 1 is absent.
        this.tail = -1;
        // Reads the attributes through the ConstraintLayout State styleable: index 0 gives a
        // resource id for head and index 1 one for tail, each keeping its prior value as the
        // default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), androidx.constraintlayout.widget.R.styleable.State);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.head = obtainStyledAttributes.getResourceId(index, this.head);
            } else if (index == 1) {
                this.tail = obtainStyledAttributes.getResourceId(index, this.tail);
                String resourceTypeName = context.getResources().getResourceTypeName(this.tail);
                context.getResources().getResourceName(this.tail);
                // When tail names a layout resource, that layout is inflated and cloned into a
                // ConstraintSet, which is not kept.
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintSet().clone((ConstraintLayout) LayoutInflater.from(context).inflate(this.tail, null));
                }
            }
        }
        // A TypedArray must be recycled once read, and no attribute may be read from it
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    public ServiceMetadata(int i, int i2, int i4) {
        switch (i4) {
            case 6: {
                this.data = null;
                this.head = i;
                // tail is the low three bits of i2 with 0 mapped to 8, so it ranges 1..8: i2 = 13
                // gives 5 and i2 = 16 gives 8.
                int i3 = i2 & 7;
                this.tail = i3 == 0 ? 8 : i3;
                return;
            }
            default: {
                this.data = null;
                this.head = i;
                int i3 = i2 & 7;
                this.tail = i3 == 0 ? 8 : i3;
                return;
            }
        }
    }

    public ServiceMetadata(int i) {
        // Values 5 and 6 make a 256-slot ServiceMetadata array with head and tail at 0; any other
        // value makes the 16-slot double window used by addValue, where -1 in both fields means it
        // holds no values yet.
        switch (i) {
            case 5:
                this.data = new ServiceMetadata[256];
                this.head = 0;
                this.tail = 0;
                return;
            case 6:
                this.data = new ServiceMetadata[256];
                this.head = 0;
                this.tail = 0;
                return;
            default:
                this.data = new double[16];
                this.head = -1;
                this.tail = -1;
                return;
        }
    }

    public ServiceMetadata() {
    }

    // Returns 0 when Google Play services lacks the send permission, otherwise 1 or 2.
    public synchronized int getIidImplementation() {
        // tail caches the answer, with 0 meaning not yet computed; a 0 result from the permission
        // check is not stored, so that check runs again on every call.
        int i = this.tail;
        if (i != 0) {
            return i;
        }
        // data must hold a Context here, otherwise the cast throws ClassCastException.
        Context context = (Context) this.data;
        PackageManager packageManager = context.getPackageManager();
        PreferencesStore instance = SharedInstanceHolder.getInstance(context);
        // -1 is PackageManager.PERMISSION_DENIED.
        if (instance.value.getPackageManager().checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
            Log.e("Metadata", "Google Play services missing or without correct permission.");
            return 0;
        }
        int i2 = 1;
        // Below API 26, a service that resolves the REGISTER intent settles the answer as 1.
        if (Build.VERSION.SDK_INT < 26) {
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
            intent.setPackage("com.google.android.gms");
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            if (queryIntentServices != null && queryIntentServices.size() > 0) {
                this.tail = 1;
                return 1;
            }
        }
        Intent intent2 = new Intent("com.google.iid.TOKEN_REQUEST");
        intent2.setPackage("com.google.android.gms");
        List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent2, 0);
        // With no TOKEN_REQUEST receiver, the answer falls back to 1 below API 26 and to 2 from
        // API 26 on.
        if (queryBroadcastReceivers == null || queryBroadcastReceivers.size() <= 0) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back");
            if (Build.VERSION.SDK_INT >= 26) {
                i2 = 2;
            }
            this.tail = i2;
            return i2;
        }
        this.tail = 2;
        return 2;
    }

    public synchronized int getGmsVersionCode() {
        PackageInfo packageInfo;
        // head caches versionCode, with 0 meaning not looked up; a missing package leaves it at 0,
        // so the lookup repeats on later calls and 0 is returned.
        if (this.head == 0) {
            try {
                packageInfo = SharedInstanceHolder.getInstance((Context) this.data).getPackageInfo(0, "com.google.android.gms");
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("Metadata", "Failed to find package ".concat(String.valueOf(e)));
                packageInfo = null;
            }
            if (packageInfo != null) {
                this.head = packageInfo.versionCode;
            }
        }
        return this.head;
    }

    public void addValue(double d) {
        int i = this.tail;
        int i2 = this.head;
        // Keeps at most five values: when head..tail already holds five, head moves up one so that
        // the oldest value drops before the new one is added.
        if ((i - i2) + 1 == 5) {
            this.head = i2 + 1;
        }
        double[] values = (double[]) this.data;
        int length = values.length - 1;
        int i3 = this.tail;
        // i is tail as read before head moved. When tail sits on the last slot, the live values
        // head..tail are copied to the front of an array twice as large; for example head 12 and
        // tail 15 in 16 slots become slots 0..3 in 32 slots.
        if (i == length) {
            double[] dArr = new double[values.length * 2];
            int i4 = this.head;
            System.arraycopy(values, i4, dArr, 0, (i3 - i4) + 1);
            this.data = dArr;
            this.head = 0;
            this.tail = i3 - i4;
        }
        int i5 = this.tail + 1;
        this.tail = i5;
        // From the empty state (-1, -1), the first value lands in slot 0 and head moves from -1 to
        // 0.
        if (i5 == 0) {
            this.head = 0;
        }
        ((double[]) this.data)[i5] = d;
    }

    @Override
    public int getWidth() {
        int i = this.head;
        // A head of -1 means the width is not stored and is read from the ByteReader held in data.
        return i == -1 ? ((ByteReader) this.data).readLength() : i;
    }

    @Override
    public int getHeight() {
        return this.tail;
    }

    @Override
    public int getDepth() {
        return this.head;
    }
}
