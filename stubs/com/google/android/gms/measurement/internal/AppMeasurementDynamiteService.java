// Stand-in for Play services' measurement service entry: the measurement runtime it has started, if any.
package com.google.android.gms.measurement.internal;

import unnamed.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    /** The runtime, or null before the service is initialised. */
    public MeasurementRuntime runtime;
}
