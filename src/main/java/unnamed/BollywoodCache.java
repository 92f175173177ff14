package unnamed;

import java.util.ArrayList;

/** Items of the Bollywood row of the home screen, kept for the whole process. */
public final class BollywoodCache {
    public static final ArrayList list = new ArrayList<>();
}
