package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Runs messaging continuations on the calling thread, and reads back payloads that
 * Functions.encryptJson wrote (base64 text of the bytes; no cipher is shown in the code).
 */
public final class PayloadCodec implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
