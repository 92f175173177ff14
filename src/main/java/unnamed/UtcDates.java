package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendars in UTC, as the date picker keeps its dates.
 */
public final class UtcDates {
    // A UTC calendar at the time of calendar, or cleared (the epoch) when it is null.
    public static Calendar calendarFor(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    // The start of calendar's day, in UTC.
    public static Calendar dayCopy(Calendar calendar) {
        Calendar source = calendarFor(calendar);
        Calendar day = calendarFor(null);
        day.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
