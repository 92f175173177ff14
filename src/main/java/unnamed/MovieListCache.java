package unnamed;

import java.util.ArrayList;

/** Items of the Bollywood grid, kept for the whole process. */
public final class MovieListCache {
    public static final ArrayList items = new ArrayList<>();
}
