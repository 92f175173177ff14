package unnamed;

import java.util.Calendar;

/**
 * The month pages of a calendar: page n shows the n-th month after start. direction keeps the
 * way the last move went (1 back, 2 forward).
 */
public final class MonthPages {
    public final Calendar start;
    public int direction;

    public MonthPages(Calendar start) {
        this.start = start;
    }

    public Calendar getPageMonth(int position) {
        Calendar month = (Calendar) start.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }
}
