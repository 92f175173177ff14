// Stand-in for the Cast SDK's CastDevice: a receiver device, known by its id and names (the cast button's stand-in knows one, tests may add more).
package com.google.android.gms.cast;

import unnamed.CastDeviceInfo;

public final class CastDevice {
    /** The device id. */
    public final String deviceId;
    /** The model name. */
    public final String modelName;
    /** The name the user gave the device. */
    public final String friendlyName;

    public CastDevice(String deviceId, String friendlyName, String modelName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    /** The device type: 1, a video receiver. */
    public int getDeviceType() {
        return 1;
    }

    /** The build details the device reported: none for a device known only by its names. */
    public CastDeviceInfo getDeviceInfo() {
        return null;
    }
}
