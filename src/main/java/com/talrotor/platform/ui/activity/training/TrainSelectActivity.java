/*
 * Shows the details of one question bank taken from the intent, and routes the user to a practice
 * or a formal exam. initViewsAndEvents fills the labels from the bank and starts two requests. One
 * sets the attempt and pass counts and status, and the other sets ruleContent for the rules
 * dialog. The buttons and the rules action read these fields, so what they do depends on whether
 * those requests have returned. checkAuth gates the formal exam on certification first and then on
 * status.
 */
package com.talrotor.platform.ui.activity.training;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.SafePeopleCountBean;
import com.talrotor.platform.http.bean.zxzx.SafeRuleBean;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

public class TrainSelectActivity extends BaseAppCompatActivity {
    @BindView(R.id.train_select_bar)
    ZxActionBar bar;
    @BindView(R.id.train_select_nameTxt)
    AppCompatTextView nameTxt;
    @BindView(R.id.train_select_allCountTxt)
    AppCompatTextView allCountTxt;
    @BindView(R.id.train_select_countTxt)
    AppCompatTextView countTxt;
    @BindView(R.id.train_select_allTipCountTxt)
    AppCompatTextView allTipCountTxt;
    @BindView(R.id.train_select_allTipTimeTxt)
    AppCompatTextView allTipTimeTxt;
    @BindView(R.id.train_select_totalScoreTxt)
    AppCompatTextView totalScoreTxt;
    @BindView(R.id.train_select_typeTxt)
    AppCompatTextView typeTxt;
    @BindView(R.id.train_select_qualifiedScoreTxt)
    AppCompatTextView qualifiedScoreTxt;
    @BindView(R.id.train_select_tipTxt)
    AppCompatTextView tipTxt;
    @BindView(R.id.train_select_startExam)
    SuperTextView startExam;
    @BindView(R.id.train_select_analogExam)
    SuperTextView analogExam;

    private TopicTypeBean bean;
    /**
     * Exam eligibility from the count request; -1 means no answer yet, and checkAuth returns
     * without feedback while it stays -1.
     */
    private int status = -1;
    /**
     * Stays empty until the rule request returns a non-empty description, so the rules action
     * shows a wait toast instead of the dialog.
     */
    private String ruleContent = "";
    private float dialogW = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_train_select;
    }

    @Override
    protected void initViewsAndEvents() {
        // Dialog width is three quarters of the first value from AndroidUtil.getDisplay, e.g. 1080
        // gives 810, truncated to int when the dialog is built.
        dialogW = AndroidUtil.getDisplay(this)[0] * 0.75f;

        setDefaultBarTitle(bar, "培训详情");
        bar.setRightBtn("考试规则", R.color.color_ffffff);
        bar.getRightBtn().setOnClickListener(v -> {
            if (TextUtils.isEmpty(ruleContent)) {
                ToastUtils.showToast("正在获取考试规则，请稍后...");
            } else {
                BuildDialog.create()
                        .setContentView(R.layout.dialog_safe_rule)
                        .setDialogFM(getSupportFragmentManager())
                        .setDialogStyle(R.style.Common_Dialog)
                        .setDialogWH((int)dialogW, 0)
                        .setDialogInitLogic((layoutView, dialog) -> {
                            // The dialog is built on each click, so it shows whatever ruleContent
                            // holds at that moment.
                            AppCompatTextView contentTxt = layoutView.findViewById(R.id.dialog_safe_rule_contentTxt);
                            contentTxt.setText(ruleContent);
                            layoutView.findViewById(R.id.dialog_safe_rule_closePic).setOnClickListener(v1 -> dialog.dismiss());
                        }).show();
            }
        });

        // Every label and both exam launches read this bank, stored as a serializable extra under
        // the key bean.
        bean = (TopicTypeBean)getIntent().getSerializableExtra("bean");
        nameTxt.setText(bean.bank_name);
        allTipCountTxt.setText(bean.exam_num + "题");
        allTipTimeTxt.setText(bean.bank_time + "秒");
        totalScoreTxt.setText(bean.exam_score + "分");
        typeTxt.setText(bean.exam_types);
        qualifiedScoreTxt.setText(bean.bank_mark + "分");
        // Division binds before the string concatenation, so the deduction per wrong answer is
        // exam_score / exam_num; a score of 100 over 50 questions shows 2.
        tipTxt.setText("温馨提示：考试下不能修改答案，每错1题扣" + bean.exam_score / bean.exam_num + "分，合格标准为" + bean.bank_mark + "分。");

        //模拟考试
        analogExam.setOnClickListener(v -> {
            // Practice launch: same extras as the formal exam in checkAuth except bank_type, which
            // is 2 here and 1 there; both paths finish this screen.
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("sign", "1");
            map.put("topicId", bean.id + "");
            map.put("bank_time", bean.bank_time);
            map.put("bank_type", 2);
            map.put("bank_mark", bean.bank_mark);
            map.put("exam_score", bean.exam_score);
            jumpActivity(map, AnswerQuestionActivity.class);
            finish();
        });

        //开始考试
        startExam.setOnClickListener(v -> checkAuth());

        //所有数
        ZxZxClientService.getSafePeopleCount(bean.id + "", new RequestCallback<SafePeopleCountBean>() {
            // The response parameter shadows the bean field, so bean.data here is the count
            // result, not the question bank.
            @Override
            public void onSuccess(SafePeopleCountBean bean) {
                allCountTxt.setText(bean.data.userExamNum + "人");
                countTxt.setText(bean.data.passNum + "人");

                // Set on each successful response; a failed request leaves it at -1 and only shows
                // the error toast.
                status = bean.data.status;
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(error);
            }
        });

        //获取考试规则说明
        ZxZxClientService.getSafeRule(new RequestCallback<SafeRuleBean>() {
            @Override
            public void onSuccess(SafeRuleBean bean) {
                SafeRuleBean.SafeRuleInfo data = bean.data;
                if (data != null && !TextUtils.isEmpty(data.description)) {
                    // Each # in the description becomes a line break; as a regex # matches only
                    // itself, so a#b shows as two lines.
                    ruleContent = data.description.replaceAll("#","\n");
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showToast(s);
            }
        });
    }

    //考试权限检查
    private void checkAuth() {
        // Certification is checked before status, so an uncertified user is redirected even if the
        // count request has not returned.
        if (UserInfoUtil.isAuthCertification()) {
            if (status == -1)
                return;

            // Only 1 opens the formal exam; 2 and 3 explain why no exam is allowed, and any other
            // value does nothing.
            switch (status) {
                case 1:
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("sign", "1");
                    map.put("topicId", bean.id + "");
                    map.put("bank_time", bean.bank_time);
                    map.put("bank_type", 1);
                    map.put("bank_mark", bean.bank_mark);
                    map.put("exam_score", bean.exam_score);
                    jumpActivity(map, AnswerQuestionActivity.class);
                    finish();
                    break;
                case 2:
                    ToastUtils.showToast("您的资格证书还未过期，无需考试");
                    break;
                case 3:
                    ToastUtils.showToast("该季度您已参加过考试了，请下季度再来");
                    break;
            }
        } else {
            // Passes the bank and isMyPage false to BandCardActivity; unlike the exam paths, this
            // screen is not finished.
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("bean", bean);
            map.put("isMyPage", false);
            jumpActivity(map, BandCardActivity.class);
        }
    }
}
