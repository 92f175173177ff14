package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MonthNavClickListener implements View.OnClickListener {

    public final int mode;

    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww dateSelector;

    public final ca2 calendar;

    public MonthNavClickListener(
            ca2 materialCalendar,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww selector, int i) {
        this.mode = i;
        this.calendar = materialCalendar;
        this.dateSelector = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // next month
                ca2 materialCalendar =
                        this.calendar;
                int index =
                        ((LinearLayoutManager) materialCalendar
                                .Illlllllll.getLayoutManager()).findFirstVisibleItemPosition();
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        selector =
                        this.dateSelector;
                selector
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = 2;
                materialCalendar
                        .Kkkkkkkkkkkk(selector
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        index + 1));
                return;
            }
            default: {
                // previous month
                ca2 materialCalendar
                        = this.calendar;
                int index =
                        ((LinearLayoutManager) materialCalendar
                                .Illlllllll.getLayoutManager()).findLastVisibleItemPosition();
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        selector =
                        this.dateSelector;
                selector
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
                materialCalendar
                        .Kkkkkkkkkkkk(selector
                                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                        index - 1));
                return;
            }
        }
    }
}
