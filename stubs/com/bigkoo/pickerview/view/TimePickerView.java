// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Year/month/day/hour/minute/second wheels limited to the builder's range; returnData() hands the date to the listener. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels;
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        wheels = findWheels("year", "month", "day", "hour", "min", "second");
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = lows[field] + index;
                rebuild();
            });
        }
        rebuild();
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    /** Each field's choices depend on the fields above it: a field at the range's edge is limited by the edge. */
    private void rebuild() {
        Calendar t = Calendar.getInstance();
        t.clear();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int lo = atStart ? start.get(f) : t.getActualMinimum(f);
            int hi = atEnd ? end.get(f) : t.getActualMaximum(f);
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            lows[i] = lo;
            List<String> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) items.add(String.valueOf(f == Calendar.MONTH ? v + 1 : v));
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(values[i] - lo);
            t.set(f, values[i]);
            atStart &= values[i] == start.get(f);
            atEnd &= values[i] == end.get(f);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) c.set(FIELDS[i], values[i]);
        // The View argument is always null here, where the library passes the view that was
        // clicked to confirm.
        options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
