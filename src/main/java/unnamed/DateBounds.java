/*
 * Holds a nullable selected date. Loading the class builds UTC calendars from
 * MonthInfo.create(1900, 0) and MonthInfo.create(2100, 11) and takes a day copy of each through
 * UtcDates.
 */
package unnamed;

import java.util.Calendar;

public final class DateBounds {
    public static final int index;
    /**
     * A boxed Long, so null can stand for no selection; it stays null until a caller sets it.
     */
    public Long selectedDate;

    static {
        index = 0;
        long timeInMillis = MonthInfo.create(1900, 0).timeInMillis;
        Calendar startCalendar = UtcDates.calendarFor(null);
        startCalendar.setTimeInMillis(timeInMillis);
        UtcDates.dayCopy(startCalendar).getTimeInMillis();
        long timeInMillis2 = MonthInfo.create(2100, 11).timeInMillis;
        Calendar endCalendar = UtcDates.calendarFor(null);
        endCalendar.setTimeInMillis(timeInMillis2);
        UtcDates.dayCopy(endCalendar).getTimeInMillis();
    }
}
