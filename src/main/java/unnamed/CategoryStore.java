package unnamed;

import java.util.ArrayList;

/** The categories of the series list last loaded by the Series screen. */
public final class CategoryStore {
    public static final Object lock = new Object();
    public static final ArrayList items = new ArrayList();
}
