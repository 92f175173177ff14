package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/** A month calendar: its list of month pages, the pages' months and the month it shows. */
public class ca2 {
    public RecyclerView Illlllllll;
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww pages;
    public Calendar current;

    // Shows month: its page is scrolled into view.
    public void Kkkkkkkkkkkk(Calendar month) {
        current = month;
        Calendar start = pages.start;
        Illlllllll.scrollToPosition((month.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + month.get(Calendar.MONTH) - start.get(Calendar.MONTH));
    }
}
