/*
 * Base Dialog that applies the ZxDialog style and keeps the context and its resources in protected
 * fields for subclasses, next to a protected contentView field.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.talrotor.platform.R;

public class ZxAbsDialog extends Dialog {

    protected Context mContext;
    protected Resources mResource;

    protected View contentView;

    public ZxAbsDialog(Context context) {
        super(context, R.style.ZxDialog);
        this.mContext = context;
        this.mResource = context.getResources();
    }
}
