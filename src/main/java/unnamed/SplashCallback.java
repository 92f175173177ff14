/*
 * Forwards callbacks to static Splash handlers: onResult passes a Boolean to the
 * notification-permission handler, while accept routes by type, with 0 sending a Long timer tick
 * and any other type a Throwable.
 */
package unnamed;

import com.app.bluesun.view.Splash;

public final class SplashCallback implements ResultCallback, ErrorCallback {
   public final int type;
   public final Splash splash;

   public SplashCallback(Splash splash, int type) {
      this.type = type;
      this.splash = splash;
   }

   @Override
   public void onResult(Object result) {
      Splash.onNotificationPermissionResult(this.splash, (Boolean)result);
   }

   public void accept(Object value) {
      switch(this.type) {
         case 0:
            Splash.onTimerTick(this.splash, (Long)value);
            return;
         default:
            Splash.onTimeSyncError(this.splash, (Throwable)value);
      }
   }
}
