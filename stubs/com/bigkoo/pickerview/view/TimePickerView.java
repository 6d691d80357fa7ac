// Stand-in for Android-PickerView's TimePickerView (not served here): hands on to android.app.DatePickerDialog,
// opened on today's date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        Calendar today = Calendar.getInstance();
        // This stub shows a platform DatePickerDialog set to today, not the library's own wheel
        // picker.
        dialog = new DatePickerDialog(context, (picker, year, month, day) ->
                listener.onTimeSelect(new GregorianCalendar(year, month, day).getTime(), picker),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
    }
}
