package unnamed;

import java.util.Calendar;

/**
 * The month pages of a calendar: page n shows the n-th month after start. The int field keeps the
 * way the last move went (1 back, 2 forward).
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public final Calendar start;
    public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Calendar start) {
        this.start = start;
    }

    public Calendar Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int position) {
        Calendar month = (Calendar) start.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }
}
