package unnamed;

import java.util.ArrayList;

/** Items of the series row of the home screen, kept for the whole process. */
public final class MovieCache {
    public static final ArrayList list = new ArrayList<>();
}
