package unnamed;

import java.util.ArrayList;

/** The media periods a player has queued, in play order. */
public final class PeriodList extends ArrayList<Object> {
}
