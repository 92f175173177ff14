/*
 * Handles a click on a month navigation control of a MonthCalendar, going forward or backward
 * according to mode. It reads a visible page position from the calendar's monthList layout
 * manager, records a direction on the MonthPages selector, and then moves the calendar to the
 * month of the neighbouring page.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MonthNavClickListener implements View.OnClickListener {

    /**
     * 0 moves forward; any other value moves backward.
     */
    public final int mode;

    public final MonthPages dateSelector;

    public final MonthCalendar calendar;

    public MonthNavClickListener(
            MonthCalendar materialCalendar,
            MonthPages selector, int i) {
        this.mode = i;
        this.calendar = materialCalendar;
        this.dateSelector = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // next month
                MonthCalendar materialCalendar =
                        this.calendar;
                // Forward navigation starts from the first visible page, so with pages 4 and 5
                // partly visible the target is page 5.
                int index =
                        ((LinearLayoutManager) materialCalendar
                                .monthList.getLayoutManager()).findFirstVisibleItemPosition();
                MonthPages
                        selector =
                        this.dateSelector;
                // direction is set before setCurrentMonth, so it is already in place when the
                // month changes.
                selector
                        .direction = 2;
                materialCalendar
                        .setCurrentMonth(selector
                                .getPageMonth(
                                        index + 1));
                return;
            }
            default: {
                // previous month
                MonthCalendar materialCalendar
                        = this.calendar;
                // Backward navigation starts from the last visible page, so with pages 4 and 5
                // visible the target is page 4.
                int index =
                        ((LinearLayoutManager) materialCalendar
                                .monthList.getLayoutManager()).findLastVisibleItemPosition();
                MonthPages
                        selector =
                        this.dateSelector;
                selector
                        .direction = 1;
                materialCalendar
                        .setCurrentMonth(selector
                                .getPageMonth(
                                        index - 1));
                return;
            }
        }
    }
}
