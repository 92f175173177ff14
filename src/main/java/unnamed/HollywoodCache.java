package unnamed;

import java.util.ArrayList;

/** Items of the Hollywood row of the home screen and of the Hollywood link list, kept for the whole process. */
public final class HollywoodCache {
    public static final ArrayList list = new ArrayList<>();
    public static final ArrayList<MovieItem> items = new ArrayList<>();
}
