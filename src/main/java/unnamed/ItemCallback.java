/*
 * Asks whether a context should be handled, then receives the outcome.
 */
package unnamed;

public interface ItemCallback {

   boolean shouldHandle(EncodingContext context);

   void onHandled(EncodingContext context, boolean handled);
}
