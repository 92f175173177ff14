// Stand-in for the app's payload encryption (com.google.firebase.Functions): the code shows no cipher, so the text passes through as UTF-8 bytes.
package com.google.firebase;

import java.nio.charset.StandardCharsets;

public final class Functions {

    /** The device payload of the X-Auth-Token header. */
    public static byte[] encryptAndPack(String payload) {
        return payload.getBytes(StandardCharsets.UTF_8);
    }

    /** A JSON response as it is written to the on-disk cache. */
    public static byte[] encryptJson(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
