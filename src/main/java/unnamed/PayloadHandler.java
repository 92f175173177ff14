/*
 * Callback contract that receives a single payload to act on.
 */
package unnamed;

public interface PayloadHandler {
    void handle(Payload payload);
}
