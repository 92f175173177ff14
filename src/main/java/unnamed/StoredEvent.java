package unnamed;

import java.util.HashMap;

// One event ready to be stored and sent, as FileEventStore.build() makes it.
public final class StoredEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap autoMetadata;
    public final Integer logSource;
    public final String productId;
    public final byte[] payloadBytes;
    public final byte[] extras;

    public StoredEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis, Long uptimeMillis,
            HashMap autoMetadata, Integer logSource, String productId, byte[] payloadBytes, byte[] extras) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.logSource = logSource;
        this.productId = productId;
        this.payloadBytes = payloadBytes;
        this.extras = extras;
    }
}
