/*
 * Forwards each measurement event to a remote listener. A RemoteException from that call is caught
 * and, when the service has a runtime, logged on its logger's error channel instead of being
 * propagated.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventBridge implements MeasurementEventListener {

   public final AppMeasurementDynamiteService service;
   public final RemoteEventListener delegate;

   public ServiceEventBridge(AppMeasurementDynamiteService service, RemoteEventListener delegate) {
      this.service = service;
      this.delegate = delegate;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      try {
         // keeps the RemoteException handler below valid for the compiler
         if (false) {
            throw (RemoteException) null;
         }
         RemoteEventListener listener = this.delegate;
         listener.dispatchEvent(origin, name, params, timestamp);
      } catch (RemoteException e) {
         // With no runtime, the failure is dropped silently; ensureInitialized runs on the logger
         // before its errors log is used.
         MeasurementRuntime runtime = this.service.runtime;
         if (runtime != null) {
            MeasurementLogger logger = runtime.logger;
            MeasurementRuntime.ensureInitialized(logger);
            logger.errors.log(e, "Event listener threw exception");
         }

      }

   }
}
