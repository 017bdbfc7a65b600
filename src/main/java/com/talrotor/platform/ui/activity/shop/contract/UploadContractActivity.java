/*
 * Supplies the upload-contract layout to the base activity; initViewsAndEvents sets up nothing
 * else.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;

public class UploadContractActivity extends BaseAppCompatActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_upload_contract;
    }

    @Override
    protected void initViewsAndEvents() {

    }
}
