/*
 * Loads one message by the id passed in the intent and shows its title, creation time and text.
 * The id comes from the "mId" extra and the token from preferences, and both go to the presenter
 * when the screen starts. The presenter's success callback fills the three text views, while
 * showLoading and hideLoading show and hide the progress bar around the request.
 */
package com.talrotor.platform.ui.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgDetailInfo;
import com.talrotor.platform.ui.presenter.implement.MsgCenterDetailPresenter;
import com.talrotor.platform.ui.view.zxzx.MsgCenterDetailView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class MessageInfoDetailActivity extends BaseAppCompatActivity implements MsgCenterDetailView {

    @BindView(R.id.ab_message_center_detail)
    ZxActionBar mActionBar;
    @BindView(R.id.pb_message_detail_progressBar)
    CommonProgressBar progressBar;
    @BindView(R.id.message_detail_activity_emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_message_center_detail_title)
    TextView mTv_title;
    @BindView(R.id.tv_message_center_detail_time)
    TextView mTv_time;
    @BindView(R.id.tv_message_center_detail_content)
    TextView mTv_content;

    private MsgCenterDetailPresenter mPresenter;
    private String mId;
    private boolean isExit = false;
    private MsgDetailInfo.DataEntity mData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_message_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("系统消息", R.color.color_ffffff);
        Bundle bundle = getIntent().getExtras();
        // Without extras, mId stays null and is still passed to the presenter.
        if(bundle != null){
            mId = bundle.getString("mId");
        }
        // The token defaults to an empty string when none is stored.
        String token = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");
        mPresenter = new MsgCenterDetailPresenter(this, this);
        // The request starts as soon as the views are bound, and its result comes back through the
        // view callbacks below.
        mPresenter.getMsgCenterDetail(token, mId);
        initEvent();
    }

    private void initEvent(){
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        isExit = true;
        super.onDestroy();
        mPresenter.detach();
    }

    @Override
    public void showMsgCenterInfoSuccess(MsgDetailInfo info) {
        mData = info.data;
        // Title and text come from the message's tails, the time from the message itself.
        mTv_title.setText(mData.tails.msg_title);
        mTv_time.setText(mData.create_time);
        mTv_content.setText(mData.tails.msg_text);
    }

    @Override
    public void showMsgCenterInfoFail(String message) {

    }

    @Override
    public void showLoading(String title) {
        // The null check skips the bar once unbind has cleared the bound field.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            // The animation is stopped before the bar is hidden.
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }
}
