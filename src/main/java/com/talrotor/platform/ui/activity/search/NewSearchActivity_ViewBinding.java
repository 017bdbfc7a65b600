/*
 * Connects NewSearchActivity's annotated fields to views in its layout and routes the cancel
 * view's clicks to onClick; unbind reverses every assignment.
 */
package com.talrotor.platform.ui.activity.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewSearchActivity_ViewBinding implements Unbinder {
    private NewSearchActivity target;
    private View view7f0a0501;

    public NewSearchActivity_ViewBinding(NewSearchActivity target) {
        // Searches from the window's decor view, which contains the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is missing. The typed lookups
        // also throw if the view has another type, so a layout change fails here rather than
        // later.
        target.statusBar = Utils.findRequiredView(source, R.id.new_search_statusBarBg, "field 'statusBar'");
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.new_search_edit, "field 'searchEdit'", AppCompatEditText.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.new_search_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.new_search_viewPager, "field 'viewPager'", ViewPager.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.new_search_tagLayout, "field 'tagLayout'", NewSearchTagLayout.class);
        view = Utils.findRequiredView(source, R.id.new_search_cancelTxt, "method 'onClick'");
        // Kept so unbind can detach this view's listener.
        view7f0a0501 = view;
        // The debouncing listener drops clicks that follow another too quickly, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewSearchActivity target = this.target;
        // A second unbind throws. The target reference is cleared first, so the field resets below
        // run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.searchEdit = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tagLayout = null;

        view7f0a0501.setOnClickListener(null);
        view7f0a0501 = null;
    }
}
