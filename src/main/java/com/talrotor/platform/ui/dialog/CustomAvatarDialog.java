/*
 * Shows a full-width avatar dialog with three views: upload, choose default, and close. All three
 * report to the single caller-supplied OnClickListener, which tells them apart by view id.
 * ButterKnife fills the fields in the constructor and releases them on dismiss.
 */
package com.talrotor.platform.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrotor.platform.R;

@Deprecated
/*已弃用*/
public class CustomAvatarDialog extends ZxAbsDialog{

    @BindView(R.id.zx_upload_head_dialog)
    TextView mUploadHeadDialog;
    @BindView(R.id.zx_select_default_dialog)
    TextView mSelectDefaultDialog;
    @BindView(R.id.zx_dialog_close)
    View dialogClose;
    Unbinder unbinder;

    public CustomAvatarDialog(Context context, View.OnClickListener onClickListener) {
        // setContentView must come before bind, and bind before the listeners are attached,
        // because the fields are null until bind fills them.
        super(context);
        View view = View.inflate(context, R.layout.zx_dialog_custom_avatar, null);
        setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        // 设置宽度为屏宽
        final Window window = getWindow();
        // MATCH_PARENT width spans the screen; WRAP_CONTENT height follows the layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        mUploadHeadDialog.setOnClickListener(onClickListener);
        mSelectDefaultDialog.setOnClickListener(onClickListener);
        dialogClose.setOnClickListener(onClickListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
