package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/** A month calendar: its list of month pages, the pages' months and the month it shows. */
public class MonthCalendar {
    public RecyclerView monthList;
    public MonthPages pages;
    public Calendar current;

    // Shows month: its page is scrolled into view.
    public void setCurrentMonth(Calendar month) {
        current = month;
        Calendar start = pages.start;
        monthList.scrollToPosition((month.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + month.get(Calendar.MONTH) - start.get(Calendar.MONTH));
    }
}
