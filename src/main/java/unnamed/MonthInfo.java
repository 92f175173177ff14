package unnamed;

import java.util.Calendar;

/**
 * A month of the date picker; timeInMillis is its first day, in UTC.
 */
public final class MonthInfo {
    public final long timeInMillis;

    public MonthInfo(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public static MonthInfo create(int year, int month) {
        Calendar calendar = UtcDates.calendarFor(null);
        calendar.set(year, month, 1);
        return new MonthInfo(UtcDates.dayCopy(calendar).getTimeInMillis());
    }
}
