package unnamed;

import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/** Looks up the views of an inflated layout for the screens' hand-written bindings. */
public class ViewBinder {

    /** The view with this id under root (root included), or null when the layout lacks it. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return root == null ? null : root.findViewById(id);
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T bind(int id, View root) {
        return findChildViewById(id, root);
    }

    /** Rethrows the errors that must never be swallowed: VM errors, thread death and linkage errors. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    // Opens a stored file for reading; a missing file throws FileNotFoundException.
    public static InputStream openStream(BackendFile file) throws IOException {
        return new FileInputStream(file.path);
    }

    // Upper case that does not depend on the device's language; null stays null.
    public static String normalize(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
