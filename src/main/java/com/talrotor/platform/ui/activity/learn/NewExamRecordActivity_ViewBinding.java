/*
 * Binds NewExamRecordActivity's toolbar, score label, indicator and pager by id, using
 * findRequiredViewAsType to check each view's type. unbind sets those fields back to null and
 * throws IllegalStateException if it is called a second time.
 */
package com.talrotor.platform.ui.activity.learn;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewExamRecordActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null marks the bindings as already cleared.
     */
    private NewExamRecordActivity target;

    public NewExamRecordActivity_ViewBinding(NewExamRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewExamRecordActivity_ViewBinding(NewExamRecordActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.tv_exam_record_numb, "field 'scoreTxt'", AppCompatTextView.class);
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewExamRecordActivity target = this.target;
        // Rejects a second unbind rather than clearing an activity's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.scoreTxt = null;
        target.magic_indicator = null;
        target.viewPager = null;
    }
}
