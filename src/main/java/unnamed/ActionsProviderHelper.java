package unnamed;

import java.util.ArrayList;

/** Reads the notification actions an app-defined provider wants. */
public final class ActionsProviderHelper {
    /** Gives the actions (ActionDescriptor) and which of them the compact view shows. */
    public interface Provider {
        int[] getCompactViewActionIndices();

        ArrayList getActionDescriptors();
    }

    public static int[] getCompactViewActionIndices(Provider provider) {
        return provider.getCompactViewActionIndices();
    }

    public static ArrayList getActionDescriptors(Provider provider) {
        return provider.getActionDescriptors();
    }
}
