package unnamed;

import java.util.ArrayList;

/** The recent transfer samples of a bandwidth estimator; head -1 with count 0 when empty. */
public final class SampleHistory {
    public final Object events = new ArrayList();
    public int head = -1;
    public int tail;
    public int count;
}
