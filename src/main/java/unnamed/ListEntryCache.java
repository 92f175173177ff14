package unnamed;

import java.util.ArrayList;

/** Items of the Hollywood grid, kept for the whole process. */
public final class ListEntryCache {
    public static final ArrayList<ListEntry> entries = new ArrayList<>();
}
