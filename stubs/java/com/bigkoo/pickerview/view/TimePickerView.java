// Stand-in for the bigkoo Android-PickerView library: shows Android's DatePickerDialog and/or TimePickerDialog (24 h) and answers the listener with the picked Date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    public void show() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (type[0] || type[1] || type[2]) new DatePickerDialog(context, (v, y, m, d) -> {
            c.set(y, m, d);
            if (type[3] || type[4]) showTime(c);
            else done(c, v);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        else showTime(c);
    }

    private void showTime(Calendar c) {
        new TimePickerDialog(context, (v, h, m) -> {
            c.set(Calendar.HOUR_OF_DAY, h);
            c.set(Calendar.MINUTE, m);
            done(c, v);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    private void done(Calendar c, View v) { listener.onTimeSelect(c.getTime(), v); }
}
