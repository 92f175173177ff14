package unnamed;

import java.util.ArrayList;

/** Items of the Bollywood link list, kept for the whole process. */
public final class LinkCache {
    public static final ArrayList items = new ArrayList<>();
}
