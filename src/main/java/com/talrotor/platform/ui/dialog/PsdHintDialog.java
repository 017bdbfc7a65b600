/*
 * Shows a caller-supplied message with a button that closes the dialog. The views are bound with
 * ButterKnife in the constructor, and the binding is released on the first dismiss.
 */
package com.talrotor.platform.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrotor.platform.R;

public class PsdHintDialog extends ZxAbsDialog{
    @BindView(R.id.tv_dialog_content)TextView mTv_content;
    @BindView(R.id.tv_dialog_dismiss)TextView mTv_dismiss;
    private String content;
    private Context mContext;
    Unbinder unbinder;
    public PsdHintDialog(Context context,String content) {
        super(context);
        this.mContext=context;
        this.content=content;
        // The view must be set as content and bound before init(), because init uses the bound
        // fields.
        View view=View.inflate(context,R.layout.zx_dialog_update_userpsd_hint,null);
        setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        mTv_content.setText(content);
        mTv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
