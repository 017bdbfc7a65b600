/*
 * Binds the certificate activity's four views by id and clears them again. Either constructor
 * looks up each view under a root view with findRequiredViewAsType, which checks the view's type
 * and puts the quoted field name in its error message. unbind sets the activity's fields to null
 * and may run only once.
 */
package com.talrotor.platform.ui.activity.learn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class LearningCertificateActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; that null is how a second unbind is detected and rejected with
     * IllegalStateException.
     */
    private LearningCertificateActivity target;

    public LearningCertificateActivity_ViewBinding(LearningCertificateActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LearningCertificateActivity_ViewBinding(LearningCertificateActivity target, View view) {
        this.target = target;

        target.mActionBar = Utils
                .findRequiredViewAsType(view, R.id.ab_learning_certificate, "field 'mActionBar'", ZxActionBar.class);
        target.mTv_photo = Utils
                .findRequiredViewAsType(view, R.id.iv_learning_certificate_photo, "field 'mTv_photo'", ImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(
                view,
                R.id.learning_certificate_activity_emptyView,
                "field 'emptyView'",
                LinearLayout.class);
        target.mProgressbar = Utils.findRequiredViewAsType(
                view,
                R.id.pb_learning_certificate_progressBar,
                "field 'mProgressbar'",
                CommonProgressBar.class);
    }

    @Override
    public void unbind() {
        LearningCertificateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mActionBar = null;
        target.mTv_photo = null;
        target.emptyView = null;
        target.mProgressbar = null;

    }
}
