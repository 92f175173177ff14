package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The name of this process as the kernel gives it; null when it can't be read.
 */
public final class ProcessNameUtil {
    public static String currentProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] bytes = StreamUtils.readFully(in);
            int end = 0;
            while (end < bytes.length && bytes[end] != 0) {
                end++;
            }
            return end == 0 ? null : new String(bytes, 0, end, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
