/*
 * Hosts ConsultFragment. initViewsAndEvents adds a new instance under the tag ConsultFragment to
 * the consult_layout container inside the activity_consult layout.
 */
package com.talrotor.platform.ui.activity;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.ui.fragment.ConsultFragment;

/**
 * 咨询界面
 */
public class ConsultActivity extends BaseAppCompatActivity {
    @Override
    protected void initViewsAndEvents() {
        ConsultFragment fragment = new ConsultFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.consult_layout, fragment, "ConsultFragment").commit();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult;
    }
}
