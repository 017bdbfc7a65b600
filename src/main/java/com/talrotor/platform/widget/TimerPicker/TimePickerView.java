/*
 * Wraps a platform DatePicker in an AlertDialog with cancel and confirm buttons. A Builder
 * collects the context, the selection listener, button colours, an optional minimum and maximum
 * date and an initial date. build hands it to the private constructor, which configures the picker
 * and creates the dialog once; show then displays it. On confirm, the picked year, month and day
 * become a Date, passed to the listener together with the picker.
 */
package com.talrotor.platform.widget.TimerPicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择对话框，用 {@link Builder} 创建
 */
public class TimePickerView {

    /** 选择的字段，目前只有年月日 */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        /**
         * @param v 对话框中的日期选择控件
         */
        void onTimeSelect(Date date, View v);
    }

    private final AlertDialog dialog;

    private TimePickerView(final Builder builder) {
        // Bounds are applied only when set, so either end of the range may be left null.
        final DatePicker picker = new DatePicker(builder.context);
        if (builder.startDate != null) {
            picker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            picker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        // Falls back to today when no initial date was given; Calendar.MONTH is zero-based, as
        // updateDate expects.
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(builder.context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // Clearing focus makes the picker commit a value still being edited in one of
                    // its fields before the fields are read.
                    picker.clearFocus();
                    // Starts from the current instant, so the Date keeps today's time of day with
                    // the picked year, month and day.
                    Calendar selected = Calendar.getInstance();
                    selected.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    builder.listener.onTimeSelect(selected.getTime(), picker);
                })
                .create();
        // Dialog buttons exist only once the dialog is shown, so their colours are set in the show
        // listener.
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        });
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Both buttons default to the same ARGB colour.
         */
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        /** 可选日期的范围 */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** 初始选中的日期 */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** DatePicker 只有年月日一种样式 */
        public Builder setType(Type type) {
            // Returns the builder unchanged, so calls can still be chained.
            return this;
        }

        public TimePickerView build() {
            // Each call builds a new dialog from the builder's current settings.
            return new TimePickerView(this);
        }
    }
}
