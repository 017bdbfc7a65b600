/*
 * Shows an app update notice as a dialog with a title, HTML release notes, a confirm button and a
 * dismiss image. The update bean goes in through newInstance's arguments and is read back in
 * onCreate; onCreateView then binds the views and fills in the notes. onResume makes the window
 * background transparent and sizes it. Each of the two buttons calls the optional listener first
 * and then dismisses the dialog.
 */
package com.talrotor.platform.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.AppUpdateBean;
import com.talrotor.platform.utils.AndroidUtil;

@Deprecated
public class UpdateInfoDialogFragment extends DialogFragment implements View.OnClickListener{

    private AppUpdateBean versionInfo;
    private TextView contentInfo, tvTitle;
    private ImageView updateWait, icon;
    private Button update;
    private RelativeLayout rlayout;

    private Activity activity;


    /**
     * Stores the bean under "versionInfo" in the arguments bundle so that onCreate can read it
     * back, including when the fragment is recreated.
     */
    public static UpdateInfoDialogFragment newInstance(AppUpdateBean versionInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("versionInfo", versionInfo);
        UpdateInfoDialogFragment mFragment = new UpdateInfoDialogFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument leaves versionInfo null; initView then fails when it dereferences
        // versionInfo.data.
        versionInfo = (AppUpdateBean) getArguments().getSerializable("versionInfo");
        if (versionInfo != null) {
            setCancelable(true);
        }
    }

    /**
     * Inflates with a null parent, so the layout's root layout parameters are not applied;
     * onResume sets the window size instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 把 zx_fragment_dialog_updateinfo.xml 轉成 View
        View rootView = inflater.inflate(R.layout.zx_fragment_dialog_updateinfo, null);

        initView(rootView);
        // 回傳該 Fragment 要顯示的 View
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This runs on every resume, so the transparent background and the fixed 275 by 280 dp size
     * are applied again each time the dialog comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                try {
                    // Any exception from the dp conversion or from setLayout is swallowed, and the
                    // window keeps its default size.
                    window.setLayout((int) AndroidUtil.dip2px(275), (int) AndroidUtil.dip2px(280));
                }catch (Exception e){}
            }
        }
    }


    private void initView(View rootView) {
        rlayout = rootView.findViewById(R.id.id_iv_fragment_update_titlebg);
        contentInfo = rootView.findViewById(R.id.id_tv_fragment_update_updateInfo);
        tvTitle = rootView.findViewById(R.id.id_iv_fragment_update_tvtitle);
        updateWait = rootView.findViewById(R.id.id_iv_fragment_update_wait);
        icon = rootView.findViewById(R.id.id_iv_fragment_update_icon);
        update = rootView.findViewById(R.id.id_bt_fragment_update_update);

        // The explain text is parsed as HTML, so markup in the server text is rendered rather than
        // shown literally.
        contentInfo.setText(Html.fromHtml(versionInfo.data.app_explain));

        updateWait.setOnClickListener(this);
        update.setOnClickListener(this);
    }

    /**
     * 设置按钮资源
     */
    public void setBtnBG(int resources) {
        // Like the other setters below, this writes to a view bound in initView, so it only works
        // after onCreateView has run; an earlier call hits a null field.
        update.setBackgroundResource(resources);
    }

    /**
     * 设置标题背景图片资源
     */
    public void setTitleBG(int resources) {
        rlayout.setBackgroundResource(resources);
    }

    /**
     * 设置标题文字
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }


    @Override
    public void onClick(View v) {
        // Both branches call the listener before dismiss(), so the callback runs while the dialog
        // is still attached.
        switch (v.getId()) {
            case R.id.id_iv_fragment_update_wait:
                if (listener != null) {
                    listener.onNegativeClick(v);
                }
                dismiss();
                break;
            case R.id.id_bt_fragment_update_update:
                if (listener != null) {
                    listener.onPositiveClick(v);
                }
                dismiss();
                break;
        }

    }

    /**
     * Stays null until setOnButtonClickListener is given a non-null value; onClick checks for null
     * before each call.
     */
    OnButtonClickListener listener;

    //按钮点击事件
    public interface OnButtonClickListener {
        // nagative button的click事件响应
        void onNegativeClick(View v);

        // positive button的click事件响应
        void onPositiveClick(View v);
    }

    /**
     * 设置OnButtonClickListener
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        // A null argument is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
