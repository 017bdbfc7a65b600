/*
 * Shows the zx_dialog_request_permission layout, with one text button that closes the dialog.
 * createNewDialog does the same as calling the constructor.
 */
package com.talrotor.platform.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotor.platform.R;

@Deprecated
public class RequestPermissionDialog extends ZxAbsDialog{
    private TextView isKnow;

    public static RequestPermissionDialog createNewDialog(Context context){
        return new RequestPermissionDialog(context);
    }
    public RequestPermissionDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.zx_dialog_request_permission,null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        isKnow =  view.findViewById(R.id.id_tv_dialog_requestPermission_isKnow);
        isKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
