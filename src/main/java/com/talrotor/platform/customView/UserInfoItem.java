/*
 * A list-row view that inflates its own layout into itself and shows a name plus an image that
 * setItem switches between visible and invisible.
 */
package com.talrotor.platform.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;

/**
 * @desc     : 个人资料自定义Item
 */

@Deprecated
public class UserInfoItem extends LinearLayout {

    @BindView(R.id.tv_item_name)
    TextView nameTv;

    @BindView(R.id.iv_item_gou)
    ImageView valueTv;

    public UserInfoItem(Context context) {
        super(context);
        initView(context);
    }

    public UserInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, so both bound fields are set before setItem can be called.
     */
    private void initView(Context context) {
        ButterKnife.bind(this, inflate(context, R.layout.zx_item_user_info, this));
    }

    public void setItem(String name, boolean value) {
        nameTv.setText(name);

        // false uses INVISIBLE rather than GONE, so the row keeps the image's space and the name
        // does not shift.
        if (value) {
            valueTv.setVisibility(VISIBLE);
        } else {
            valueTv.setVisibility(INVISIBLE);
        }
    }

}
