package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The disk cache of fetched image bytes, one file per key under the app's cache dir. DEFAULT is
 * the strategy loads use unless told otherwise.
 */
public final class ImageDiskCache {
    public static final CacheStrategy DEFAULT = CacheStrategy.DEFAULT;

    private static File file(Context context, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes());
            return new File(new File(context.getCacheDir(), "image_manager_disk_cache"), String.format("%064x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The bytes stored under the key, or null.
     */
    public static byte[] get(Context context, String key) {
        File file = file(context, key);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    // Written to a temporary file first, so a reader never sees half an image. A failed write
    // only loses the cached copy.
    public static void put(Context context, String key, byte[] data) {
        File file = file(context, key);
        file.getParentFile().mkdirs();
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        } catch (IOException e) {
            Log.w("ImageDiskCache", "Cannot cache " + file, e);
            temp.delete();
            return;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }
}
