// Stand-in for XPopupExt's TimePickerPopup (com.lxj.xpopupext, not served here): a panel at the bottom
// of the screen with android's DatePicker (and TimePicker in YMDHM mode) and cancel/confirm buttons.
// Dates outside the year range and the date range cannot be picked.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BasePopupView {

    public enum Mode {
        /** Year, month and day. */
        YMD,
        /** Year, month, day, hour and minute. */
        YMDHM
    }

    private Mode mode = Mode.YMD;
    private final Calendar selected = Calendar.getInstance();
    private Calendar rangeStart, rangeEnd;
    private int startYear, endYear;
    private TimePickerListener listener;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        rangeStart = start;
        rangeEnd = end;
        return this;
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout buttons = new LinearLayout(getContext());
        TextView cancel = button("取消", 0xFF666666, padding);
        TextView confirm = button("确定", 0xFF01AEA8, padding);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        confirm.setGravity(Gravity.END);
        panel.addView(buttons);

        DatePicker datePicker = new DatePicker(getContext());
        long min = Long.MIN_VALUE, max = Long.MAX_VALUE;
        if (startYear != 0) {
            Calendar c = Calendar.getInstance();
            c.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
            min = c.getTimeInMillis();
            c.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
            max = c.getTimeInMillis();
        }
        if (rangeStart != null) min = Math.max(min, rangeStart.getTimeInMillis());
        if (rangeEnd != null) max = Math.min(max, rangeEnd.getTimeInMillis());
        if (min != Long.MIN_VALUE) datePicker.setMinDate(min);
        if (max != Long.MAX_VALUE) datePicker.setMaxDate(max);
        datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    selected.set(year, month, day);
                    changed();
                });
        panel.addView(datePicker);

        if (mode == Mode.YMDHM) {
            TimePicker timePicker = new TimePicker(getContext());
            timePicker.setIs24HourView(true);
            timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(selected.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                selected.set(Calendar.HOUR_OF_DAY, hour);
                selected.set(Calendar.MINUTE, minute);
                changed();
            });
            panel.addView(timePicker);
        }

        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onTimeConfirm(selected.getTime(), v);
        });
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void changed() {
        if (listener != null) listener.onTimeChanged(new Date(selected.getTimeInMillis()));
    }

    private TextView button(String text, int color, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
