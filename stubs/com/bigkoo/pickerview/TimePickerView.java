/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView), written from this
 * app's calls: a dialog of number wheels (year, month, day, hour, minute, second, as chosen by
 * setType) kept inside the given range; OK reports the picked date.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Calendar fields of the six columns, in setType/setLabel order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar picked;

    private TimePickerView(Builder builder) {
        this.b = builder;
    }

    public void show() {
        picked = clamp((Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone());
        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (!b.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(b.context);
            wheel.setWrapSelectorWheel(false);
            if (b.contentSize > 0 && Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentSize,
                        b.context.getResources().getDisplayMetrics()));
            }
            final int column = i;
            wheel.setOnValueChangedListener((p, oldValue, newValue) -> {
                picked.set(FIELDS[column], column == 1 ? newValue - 1 : newValue);
                picked = clamp(picked);
                refresh();
            });
            wheels[i] = wheel;
            row.addView(wheel);
            if (b.labels[i] != null && !b.labels[i].isEmpty()) {
                TextView label = new TextView(b.context);
                label.setText(b.labels[i]);
                row.addView(label, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        refresh();
        new AlertDialog.Builder(b.context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (b.listener != null) {
                        b.listener.onTimeSelect(picked.getTime(), null);
                    }
                })
                .show();
    }

    /** Sets each wheel's bounds from the range and the columns to its left, then its value. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min = picked.getActualMinimum(FIELDS[i]);
            int max = picked.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                // Without a range the years run 100 either side of the picked year;
                // Android-PickerView 3.x defaults to 1900 through 2100.
                min = b.start != null ? b.start.get(Calendar.YEAR) : picked.get(Calendar.YEAR) - 100;
                max = b.end != null ? b.end.get(Calendar.YEAR) : picked.get(Calendar.YEAR) + 100;
            } else {
                if (b.start != null && sameUpTo(picked, b.start, i)) {
                    min = b.start.get(FIELDS[i]);
                }
                if (b.end != null && sameUpTo(picked, b.end, i)) {
                    max = b.end.get(FIELDS[i]);
                }
            }
            int offset = i == 1 ? 1 : 0; // months are shown 1..12
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(Math.max(min, max) + offset);
            wheels[i].setMinValue(min + offset);
            wheels[i].setValue(picked.get(FIELDS[i]) + offset);
        }
    }

    /** Whether a and b agree on every column before column. */
    private static boolean sameUpTo(Calendar a, Calendar b, int column) {
        for (int i = 0; i < column; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private Calendar clamp(Calendar c) {
        if (b.start != null && c.before(b.start)) {
            c.setTimeInMillis(b.start.getTimeInMillis());
        }
        if (b.end != null && c.after(b.end)) {
            c.setTimeInMillis(b.end.getTimeInMillis());
        }
        return c;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private int contentSize;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are always shown once beside their wheel. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The platform wheel draws its own divider; its colour is not changed. */
        public Builder setDividerColor(int color) {
            return this;
        }

        /** Wheel text size in sp (applied from Android 10). */
        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** The picker always opens as a dialog, so there is no parent to add it to. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
