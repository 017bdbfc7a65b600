/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served): a dialog at the bottom of the
 * screen with one to three linked NumberPicker columns (the second column lists the entries of
 * the first column's pick, the third those of the second's). Confirming hands the picked
 * positions to the listener. Items show IPickerViewData's text, other items their toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    /** What OptionsPickerBuilder sets. */
    public static class Options {
        public Context context;
        public OnOptionsSelectListener listener;
        public String titleText = "";
        public int cancelColor = 0xFF057DFF;
        public int submitColor = 0xFF057DFF;
        public int dividerColor = 0xFFD5D5D5;
        public int textColorCenter = 0xFF2A2A2A;
        // NumberPicker draws all its rows in one colour and spacing: these two are kept only
        public int textColorOut = 0xFFA8A8A8;
        public float lineSpacingMultiplier = 1.6f;
        public int textSize = 18;
    }

    private final Options options;
    private List<T> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private Dialog dialog;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(Options options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** options2Items.get(i): the second column for first pick i; options3Items.get(i).get(j): the third. */
    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        dialog = null;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        // Every show refills the columns and puts each back on its first item; the library's
        // picker leaves its wheels where they were between shows.
        fill(picker1, items1);
        onFirstPicked();
        dialog.show();
    }

    private Dialog createDialog() {
        Context context = options.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", options.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = barText(context, options.titleText, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", options.submitColor);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.listener != null) {
                options.listener.onOptionsSelect(picker1.getValue(),
                        items2 != null ? picker2.getValue() : 0, items3 != null ? picker3.getValue() : 0, v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        picker1 = column(context, columns);
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> onFirstPicked());
        if (items2 != null) {
            picker2 = column(context, columns);
            picker2.setOnValueChangedListener((picker, oldVal, newVal) -> onSecondPicked());
        }
        if (items3 != null) {
            picker3 = column(context, columns);
        }
        root.addView(columns);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dp(context, 14);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private NumberPicker column(Context context, LinearLayout columns) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the columns keep NumberPicker's default text colour, size and divider,
        // since these setters exist only from API 29; the library styles its wheels on all
        // versions.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSize,
                    context.getResources().getDisplayMetrics()));
            // Only whether the divider shows follows dividerColor (fully transparent hides it);
            // the colour itself is never applied, while the library draws the divider in that
            // colour.
            picker.setSelectionDividerHeight(Color.alpha(options.dividerColor) == 0 ? 0 : dp(context, 1));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void onFirstPicked() {
        if (items2 != null) {
            fill(picker2, entry(items2, picker1.getValue()));
            onSecondPicked();
        }
    }

    private void onSecondPicked() {
        if (items3 != null) {
            List<?> thirds = entry(items3, picker1.getValue());
            fill(picker3, thirds == null ? null : entry(thirds, picker2.getValue()));
        }
    }

    private static List<?> entry(List<?> lists, int index) {
        return lists != null && index < lists.size() ? (List<?>) lists.get(index) : null;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
