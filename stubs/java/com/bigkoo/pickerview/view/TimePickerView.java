// Stand-in for the bigkoo Android-PickerView library: shows Android's TimePickerDialog (24 h) and answers the listener with the picked time as a Date.
package com.bigkoo.pickerview.view;

import android.app.TimePickerDialog;
import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(context, (v, h, m) -> {
            c.set(Calendar.HOUR_OF_DAY, h);
            c.set(Calendar.MINUTE, m);
            listener.onTimeSelect(c.getTime(), v);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }
}
