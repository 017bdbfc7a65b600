/*
 * Binds NewSearchTagLayout's three tag flow layouts and routes the delete icon's clicks to its
 * onClick; unbind clears all of it.
 */
package com.talrotor.platform.ui.activity.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

public class NewSearchTagLayout_ViewBinding implements Unbinder {
    private NewSearchTagLayout target;
    private View view7f0a050a;

    public NewSearchTagLayout_ViewBinding(NewSearchTagLayout target) {
        // The panel is its own root, because its layout was inflated into itself.
        this(target, target);
    }

    public NewSearchTagLayout_ViewBinding(final NewSearchTagLayout target, View source) {
        this.target = target;

        View view;
        // Throws, naming the quoted field, if a view is missing or has a different type.
        target.historyTagLayout = Utils.findRequiredViewAsType(source, R.id.new_search_tag_historyLayout, "field 'historyTagLayout'", TagFlowLayout.class);
        target.clasifyTagLayout = Utils.findRequiredViewAsType(source, R.id.new_search_tag_classifyLayout, "field 'clasifyTagLayout'", TagFlowLayout.class);
        target.hotTagLayout = Utils.findRequiredViewAsType(source, R.id.new_search_tag_hotLayout, "field 'hotTagLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.new_search_tag_delPic, "method 'onClick'");
        // Kept so unbind can remove the delete icon's listener.
        view7f0a050a = view;
        // Debounced, so rapid repeated taps on the delete icon reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewSearchTagLayout target = this.target;
        // Calling unbind twice throws. The panel's onDetachedFromWindow nulls its reference after
        // the first call, so it never calls this twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyTagLayout = null;
        target.clasifyTagLayout = null;
        target.hotTagLayout = null;

        view7f0a050a.setOnClickListener(null);
        view7f0a050a = null;
    }
}
