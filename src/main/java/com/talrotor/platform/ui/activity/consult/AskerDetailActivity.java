/*
 * Shows one consultation question with its answers and follow-up questions. On start it registers
 * with EventBus, reads the question id from the intent extras and the token from preferences, then
 * asks QuestionDetailPresenter to load the detail. The presenter reports back through the
 * QuestionDetailView callbacks. On success, showQuestionDetailSuccess fills the header and
 * initView rebuilds two row lists from the questionanswer entries. The right action-bar button
 * opens InitiateProblemActivity to add a follow-up. The AddAgainQuestionEvent that page posts
 * makes onEvent reload the detail, and onDestroy undoes the EventBus registration and detaches the
 * presenter.
 */
package com.talrotor.platform.ui.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.QuestionDetailBean;
import com.talrotor.platform.http.bean.zxzx.QuestionDetailInfo;
import com.talrotor.platform.http.msg.AddAgainQuestionEvent;
import com.talrotor.platform.ui.presenter.implement.QuestionDetailPresenter;
import com.talrotor.platform.ui.view.zxzx.QuestionDetailView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 咨询详情页
 */
public class AskerDetailActivity extends BaseAppCompatActivity implements QuestionDetailView {

    /**
     * The view fields below are assigned by AskerDetailActivity_ViewBinding from the layout ids
     * named here.
     */
    @BindView(R.id.ab_asker_detail)
    ZxActionBar mActionBar;

    @BindView(R.id.tv_asker_detail_company)
    TextView mTv_company;

    @BindView(R.id.tv_asker_detail_time1)
    TextView mTv_time1;

    @BindView(R.id.tv_asker_detail_title)
    TextView mTv_title;

    @BindView(R.id.tv_asker_detail_content)
    TextView mTv_content;

    @BindView(R.id.ll_asker_detail_special_offer)
    LinearLayout mLl_special_offer;

    @BindView(R.id.ll_asker_detail_my_asker)
    LinearLayout mLl_my_asker;

    @BindView(R.id.asker_detail_emptyView)
    LinearLayout emptyView;

    @BindView(R.id.pb_asker_detail_progressBar)
    CommonProgressBar mProgressbar;

    /**
     * Question id taken from the "id" extra; it stays null when the intent has no extras and is
     * passed to the presenter as is.
     */
    private String id;
    private QuestionDetailPresenter mPresenter;
    private String mToken;

    /**
     * Null until the first successful load; the follow-up button checks it before reading the
     * question id.
     */
    private QuestionDetailBean mData;

    /**
     * Reused for every inflated answer row, so after initView they point only at the last row's
     * views.
     */
    private TextView mTv_time2,mTv_special_offer;

    private TextView mTv_my_asker_add_company,mTv_time3,mTv_my_asker_add_title,mTv_my_asker_add_content;

    /**
     * Partner name read in initView and shown as the company label on the header and on every
     * follow-up row, with "个人用户" when it is empty.
     */
    private String mZx_partner;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_asker_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // 注册Event
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            id = bundle.getString("id");
        }
        // Falls back to an empty token when none is stored; the empty value is still sent with the
        // request.
        mToken = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");

        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("咨询详情", R.color.color_ffffff);
        mActionBar.setRightBtn("追加问题");

        mPresenter = new QuestionDetailPresenter(this, this);
        // The request result arrives later in showQuestionDetailSuccess or showQuestionDetailFail,
        // not as a return value.
        mPresenter.QuestionDetail(mToken,id);

        initEvent();
    }

    /**
     * Rebuilds both lists from mData, so it may only run after mData has been set from a
     * successful response.
     */
    private void initView(){

        mZx_partner = PreferencesUtil.getString(this, "zx_partner", "");
        if (!TextUtils.isEmpty(mZx_partner)){
            mTv_company.setText(mZx_partner);
        }else {
            mTv_company.setText("个人用户");
        }

        // Clearing first matters because a reload after a follow-up calls this again and would
        // otherwise append duplicate rows.
        mLl_special_offer.removeAllViews();
        // Entries keep their server order within each list; for types [answer, question, answer]
        // this loop adds two rows here and the next loop adds one row to mLl_my_asker.
        for (int i=0;i<mData.questionanswer.size();i++){
            // TextUtils.equals tolerates a null type; entries whose type is neither "answer" nor
            // "question" appear in neither list.
            if (TextUtils.equals(mData.questionanswer.get(i).type,"answer")){
                View view = View.inflate(getApplicationContext(), R.layout.zx_item_special_answer_list, null);
                mTv_time2 = view.findViewById(R.id.tv_item_asker_special_time_numb);
                mTv_special_offer = view.findViewById(R.id.tv_item_asker_special_content);
                mTv_time2.setText(mData.questionanswer.get(i).created);
                mTv_special_offer.setText(mData.questionanswer.get(i).content);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLl_special_offer.addView(view, params);
            }
        }

        mLl_my_asker.removeAllViews();
        for (int i=0;i<mData.questionanswer.size();i++){
            if (TextUtils.equals(mData.questionanswer.get(i).type,"question")){
                View view = View.inflate(getApplicationContext(), R.layout.zx_item_my_asker_add, null);
                mTv_my_asker_add_company = view.findViewById(R.id.tv_my_asker_add_company);
                mTv_time3 = view.findViewById(R.id.tv_my_asker_add_time3);
                mTv_my_asker_add_title = view.findViewById(R.id.tv_my_asker_add_title);
                mTv_my_asker_add_content = view.findViewById(R.id.tv_my_asker_add_content);
                // A null title is shown as an empty string rather than passed to setText.
                if (mData.questionanswer.get(i).title != null){
                    mTv_my_asker_add_title.setText(mData.questionanswer.get(i).title);
                }else {
                    mTv_my_asker_add_title.setText("");
                }

                if (!TextUtils.isEmpty(mZx_partner)){
                    mTv_my_asker_add_company.setText(mZx_partner);
                }else {
                    mTv_my_asker_add_company.setText("个人用户");
                }
                mTv_time3.setText(mData.questionanswer.get(i).created);
                mTv_my_asker_add_content.setText(mData.questionanswer.get(i).content);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLl_my_asker.addView(view, params);
            }
        }
    }


    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 追加问题
        mActionBar.getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AskerDetailActivity.this,InitiateProblemActivity.class);
                Bundle bundle = new Bundle();
                // State 2 makes InitiateProblemActivity send a follow-up rather than a new
                // question; without loaded data pid is left out and getInt there yields 0.
                bundle.putInt("problemState",2);
                if (mData != null){
                    bundle.putInt("pid",mData.question.id);
                }
                // An empty "in" tag matches none of the caller tags there, so on success that page
                // posts an EventBus event instead of setting a result code.
                bundle.putString("in","");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Posted by InitiateProblemActivity after a follow-up succeeds; reloading with the same token
     * and id redraws the lists through initView.
     */
    @Subscribe
    public void onEvent(AddAgainQuestionEvent event){
        ToastUtils.showSingleToast("追加问题成功！");
        mPresenter.QuestionDetail(mToken,id);
    }

    @Override
    public void showQuestionDetailSuccess(QuestionDetailInfo questionDetailInfo) {

        if (mProgressbar != null){
            mProgressbar.stopAnim();
            mProgressbar.setVisibility(View.GONE);
        }

        // Replaces any earlier data so the follow-up button and initView use the newest response.
        mData = questionDetailInfo.data;

        // 加载数据
        mTv_time1.setText(mData.question.created);
        mTv_title.setText(mData.question.title);
        mTv_content.setText(mData.question.descr);
        initView();
    }

    @Override
    public void showQuestionDetailFail(String message) {
        if (mProgressbar != null){
            mProgressbar.stopAnim();
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(String msg) {
        if (mProgressbar != null){
            mProgressbar.setVisibility(View.VISIBLE);
            mProgressbar.startProgress();
        }
    }

    /**
     * Loading is hidden by the success, fail and error callbacks instead of here.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        if (mProgressbar != null){
            mProgressbar.stopAnim();
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents so a destroyed page no longer
        // receives follow-up events.
        EventBus.getDefault().unregister(this);
        mPresenter.detach();
    }
}
