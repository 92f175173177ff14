/*
 * Holds one shared set; duplicates are dropped and iteration follows first-insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Registry2 {
    public static final LinkedHashSet entries = new LinkedHashSet();
}
