/*
 * Connects AboutActivity to its layout with ButterKnife. The constructor looks up the action bar
 * and the version text into the activity's fields, then gives each of the five rows a debouncing
 * click listener that forwards to the activity's single onClick. The row views are kept in fields
 * only so that unbind can detach their listeners. unbind may run once; a second call throws
 * because target has already been set to null.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    private View telLayoutView;
    private View xyLayoutView;
    private View ysLayoutView;
    private View zxTxtView;
    private View bhaTxtView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // The one-argument form binds against the window's decor view, so views are searched for
        // in the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type, so a layout change shows up here rather than as a null later.
        target.bar = Utils.findRequiredViewAsType(source, R.id.about_bar, "field 'bar'", ZxActionBar.class);
        target.versionTxt = Utils.findRequiredViewAsType(source, R.id.about_versionTxt, "field 'versionTxt'", AppCompatTextView.class);
        View view;
        view = telLayoutView = Utils.findRequiredView(source, R.id.about_telLayout, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive right after another one, so a double
        // tap does not open two dialogs or dial twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = xyLayoutView = Utils.findRequiredView(source, R.id.about_xyLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = ysLayoutView = Utils.findRequiredView(source, R.id.about_ysLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = zxTxtView = Utils.findRequiredView(source, R.id.app_set_zxTxt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = bhaTxtView = Utils.findRequiredView(source, R.id.app_set_bhaTxt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Guards against a second unbind; target is cleared right after this check, so any later
        // call hits it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.versionTxt = null;

        // Listeners are removed before the views are dropped, so the views no longer reach the
        // activity through the anonymous listeners that hold target.
        telLayoutView.setOnClickListener(null);
        telLayoutView = null;
        xyLayoutView.setOnClickListener(null);
        xyLayoutView = null;
        ysLayoutView.setOnClickListener(null);
        ysLayoutView = null;
        zxTxtView.setOnClickListener(null);
        zxTxtView = null;
        bhaTxtView.setOnClickListener(null);
        bhaTxtView = null;
    }
}
