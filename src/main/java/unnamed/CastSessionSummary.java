/*
 * Collects diagnostics for one cast session: analytics events, per-step tallies keyed by step id,
 * and the identity of the first device seen. The constructor stamps the start time and takes the
 * next value from a process-wide sequence. setCastSession fills the device fields once, from the
 * first session whose device has an id, and later records a step when the session or its device is
 * missing or the device changes. The lists and the step map are synchronized wrappers, so they can
 * be written from several threads.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CastSessionSummary {
    public final SessionManager2 manager;
    public static final String VERSION = "22.3.1";
    public static final Logger2 LOGGER = new Logger2("SessionFlowSummary", null);
    /**
     * Starts at the wall-clock time when the class is initialized; each new summary takes the
     * current value and bumps it by one, so session numbers rise in creation order.
     */
    public static long sessionCounter = System.currentTimeMillis();
    public final String sessionLabel;
    public final long startTimeMs;
    public final long sessionNumber;
    public final Counter metrics;
    public final List events;
    public final List errors;
    public final List warnings;
    public final Map stepCounter;
    public int stepIndex;
    public String deviceUuid;
    public String deviceFirmware;
    public String deviceModel;
    public String deviceHost;
    public String deviceVersion;
    public String deviceId;
    public String deviceName;
    public CastSession castSession;
    public CastDeviceState deviceState;
    public String castDeviceKey;
    public int deviceType;

    public CastSessionSummary(SessionManager2 manager, String sessionLabel) {
        this.metrics = new Counter(2);
        this.events = Collections.synchronizedList(new ArrayList());
        this.errors = Collections.synchronizedList(new ArrayList());
        this.warnings = Collections.synchronizedList(new ArrayList());
        this.stepCounter = Collections.synchronizedMap(new HashMap());
        this.deviceType = 0;
        this.manager = manager;
        this.sessionLabel = sessionLabel;
        this.startTimeMs = System.currentTimeMillis();
        this.sessionNumber = sessionCounter++;
    }

    public final void recordStep(int stepId) {
        // Steps are stored one below their id, so recordStep(2) uses key 1.
        Integer stepNumberKey = stepId - 1;
        StepStats stat;
        synchronized (this.stepCounter) {
            stat = (StepStats) this.stepCounter.get(stepNumberKey);
            if (stat == null) {
                stat = new StepStats(new BackoffPolicy(stepId));
                stat.startTimeMs = this.startTimeMs;
                this.stepCounter.put(stepNumberKey, stat);
                // The first call for a step only creates its entry, stamped with the session start
                // time, and returns without touching the count; only repeat calls increment it.
                return;
            }
        }
        // The count and timestamp change after the map lock is released, relying on the entry's
        // own atomic counter.
        stat.count.incrementAndGet();
        stat.lastUpdateMs = System.currentTimeMillis();
    }

    // Keeps an analytics event (its origin, name and parameters) with the session's events.
    public final void logInternal(String origin, String name, Bundle params) {
        this.events.add(Arrays.asList(origin, name, params));
    }

    public final void setCastSession(CastSession session) {
        CastDeviceInfo info;
        // A null session is recorded as step 2 and returns before the main-thread check, so that
        // case may be reported from any thread.
        if (session == null) {
            recordStep(2);
            return;
        }
        ThreadChecks.checkMainThread();
        CastDevice device = session.castDevice;
        if (device == null) {
            recordStep(3);
            return;
        }
        String id = device.deviceId;
        this.castSession = session;
        // Device details are captured once; if the first device's id is null, deviceId stays null
        // and the next call fills the fields again.
        if (this.deviceId == null) {
            this.deviceId = id;
            this.deviceName = device.modelName;
            this.deviceType = device.getDeviceType();
            info = device.getDeviceInfo();
            if (info != null) {
                this.deviceVersion = info.version;
                this.deviceFirmware = info.firmware;
                this.deviceModel = info.model;
                this.deviceHost = info.host;
                this.deviceUuid = info.uuid;
            }
            session.refresh();
        } else if (!TextUtils.equals(this.deviceId, id)) {
            // The new session is still kept above, but a device with a different id only records
            // step 5 and does not replace the stored details.
            recordStep(5);
        }
    }
}
