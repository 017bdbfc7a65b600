/*
 * Form for publishing either a new question (problemState 1) or a follow-up to an existing one
 * (problemState 2). The extras decide the mode, the follow-up's parent id and a caller tag. The
 * publish button validates title and content, then calls the matching AddQuestionPresenter method.
 * The success callbacks either set a result code chosen by the caller tag or post an EventBus
 * event, then close the page. Both edit fields start unfocusable and become focusable on first
 * touch. Back hides the keyboard and closes the page after a short delay.
 */
package com.talrotor.platform.ui.activity.consult;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.app.RxjavaSubscriber;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.AddAgainQuestionEvent;
import com.talrotor.platform.http.msg.AddQuestionEvent;
import com.talrotor.platform.ui.presenter.implement.AddQuestionPresenter;
import com.talrotor.platform.ui.view.zxzx.AddQuestionView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 【咨询】    发起问题页面
 */
public class InitiateProblemActivity extends BaseAppCompatActivity implements AddQuestionView {

    @BindView(R.id.ab_initiate_problem)
    CustomActionBar mActionBar;
    @BindView(R.id.et_initiate_problem_title)
    EditText mEt_title;
    @BindView(R.id.et_initiate_problem_content)
    EditText mEt_content;

    private AddQuestionPresenter mPresenter;
    private String mToken;

    /**
     * 1 means new question and 2 means follow-up; any other value, including 0 when the extra is
     * absent, blanks the title and hides the publish button.
     */
    private int problemState;

    /**
     * Id of the question being followed up, sent as a string by addAgainQuestion; 0 when not
     * supplied.
     */
    private int pid;

    /**
     * Caller tag that picks the result code in AddQuestionSuccess; null when there are no extras.
     */
    private String in;

    private InputMethodManager mImm;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_initiate_problem;
    }

    @Override
    protected void initViewsAndEvents() {


        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            problemState = bundle.getInt("problemState");
            pid = bundle.getInt("pid");
            in = bundle.getString("in");
        }

        mToken = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");

        if (problemState == 1){
            mActionBar.setTitle("发起问题");
            mActionBar.setRightTextView("发布");
        }else if (problemState == 2){
            mActionBar.setTitle("追加");
            mActionBar.setRightTextView("发布");
        }else {
            mActionBar.setTitle("");
            mActionBar.getRightBtn().setVisibility(View.INVISIBLE);
        }


        // Making both fields unfocusable keeps focus and the keyboard off them when the page
        // opens; the touch listeners restore focusability.
        mEt_title.clearFocus();
        mEt_content.clearFocus();
        mEt_title.setFocusable(false);
        mEt_content.setFocusable(false);

        // 获取键盘服务
        mImm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        mPresenter = new AddQuestionPresenter(this, this);
        initEvent();
    }

    /**
     * 添加监听事件
     * Event Listener
     */
    private void initEvent() {

        // Back
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the keyboard and sleeps 200 ms on a new thread, then emits one item that
                // calls finish on the main thread, so the page closes after the keyboard is
                // dismissed.
                Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> e) throws Exception {
                        if (mImm != null && mImm.isActive()){
                            mImm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                        Thread.sleep(200);
                        e.onNext("");
                    }
                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxjavaSubscriber<String>() {
                            @Override
                            public void onNext(String msg) {
                                finish();
                            }
                        });

            }
        });

        // 发布问题
        mActionBar.getRightBtn().setOnClickListener(v -> {

            String title = mEt_title.getText().toString();
            String content = mEt_content.getText().toString();

            // Checks run in order, and the first one that fails shows a toast and stops the submit
            // without calling the presenter.
            if (StringUtils.isNull(title)) {
                ToastUtils.showSingleToast("标题不能为空！");
                return;
            }

            // Accepts only one or more characters in U+4E00–U+9FA5, digits or ASCII letters;
            // "Pump2" passes, while "Pump 2" fails on the space.
            if (!StringUtils.checkTxtTrue(title,"^[\u4E00-\u9FA50-9a-zA-Z]+$")) {
                ToastUtils.showSingleToast("标题只能是数字、英文字母和中文");
                return;
            }

            if (StringUtils.isNull(content)){
                ToastUtils.showSingleToast("正文不能为空！");
                return;
            }

            // This overload uses the default rule defined in StringUtils, not the title pattern
            // above.
            if (!StringUtils.checkTxtTrue(content)) {
                ToastUtils.showSingleToast("正文只能是数字、英文字母和中文");
                return;
            }

            // Any state other than 1 or 2 validates but sends nothing.
            if ( problemState == 1){
                mPresenter.addQuestion(mToken,title,content);
            }else if (problemState == 2){
                mPresenter.addAgainQuestion(mToken,String.valueOf(pid),title,content);
            }

        });

        mEt_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_title.setFocusable(true);
                mEt_title.setFocusableInTouchMode(true);
                mEt_title.requestFocus();
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });

        mEt_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_content.setFocusable(true);
                mEt_content.setFocusableInTouchMode(true);
                mEt_content.requestFocus();
                return false;
            }
        });
    }

    @Override
    public void AddQuestionSuccess(MsgInfo msgInfo){

        // A caller tag of "FireControl", "MajorCheck" or "ProductCheck" sets result 1300, 1301 or
        // 1302 and posts no event; any other tag posts the event that matches the mode.
        if (TextUtils.equals(in,"FireControl")){
            setResult(1300);
        }else if (TextUtils.equals(in,"MajorCheck")){
            setResult(1301);
        }else if (TextUtils.equals(in,"ProductCheck")){
            setResult(1302);
        }else {
            if (problemState == 1){
                EventBus.getDefault().post(new AddQuestionEvent());
            }else if (problemState == 2){
                EventBus.getDefault().post(new AddAgainQuestionEvent());
            }
        }
        
        // The keyboard is hidden before finish while the window token is still valid.
        if (mImm != null && mImm.isActive()){
            mImm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void AddQuestionFail(String message){
    }

    @Override
    public void AddAgainQuestionSuccess(MsgInfo msgInfo){
        // Shows the server's message, then posts the event for the mode; AddAgainQuestionEvent
        // makes AskerDetailActivity reload its detail.
        ToastUtils.showSingleToast(msgInfo.message);
        if (problemState == 1){
            EventBus.getDefault().post(new AddQuestionEvent());
        }else if (problemState == 2){
            EventBus.getDefault().post(new AddAgainQuestionEvent());
        }
        finish();
    }

    @Override
    public void AddAgainQuestionFail(String message){
    }

    @Override
    public void showLoading(String msg) {
        showProgressDialog("");
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter when the page is destroyed.
        mPresenter.detach();
    }
}
