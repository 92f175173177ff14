package unnamed;

import java.util.ArrayList;

/** The pages of the series list last loaded by the Series screen. */
public final class PageStore {
    public static final Object lock = new Object();
    public static final ArrayList items = new ArrayList();
}
