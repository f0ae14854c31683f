// Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker), not the real library: written from this app's call sites only.
// An AlertDialog holding a DatePicker; the positive button reports the chosen date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DatePickerDialog extends AlertDialog {
    private final DatePicker datePicker;
    private final OnDateSetListener callback;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, Context spinnerContext, OnDateSetListener callback,
            int year, int monthOfYear, int dayOfMonth,
            int[] minDate, int[] maxDate) {
        super(context);
        this.callback = callback;
        datePicker = new DatePicker(spinnerContext);
        if (minDate != null) {
            datePicker.setMinDate(minDate[0], minDate[1], minDate[2]);
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate[0], maxDate[1], maxDate[2]);
        }
        datePicker.setDate(year, monthOfYear, dayOfMonth);
        // The dialog gets no title in this stub, whereas the library dialog, with its title shown,
        // titles itself with the chosen date and updates it as the spinners turn.
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this::onButton);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this::onButton);
    }

    private void onButton(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            datePicker.clearFocus();
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
