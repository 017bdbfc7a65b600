/*
 * Identity binding form: the user enters a real name and an 18-character ID number, and the button
 * sends them to the server. On success the auth status is stored locally and a dialog that cannot
 * be cancelled offers to close. When the screen is not opened as the user's own page, the dialog
 * also offers to go on to AnswerQuestionActivity with the topic passed in. When it is opened as
 * the user's own page for an already certified account, the form turns read-only and is filled
 * with the stored data instead.
 */
package com.talrotor.platform.ui.activity.training;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.BindCardBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

import java.io.UnsupportedEncodingException;

public class BandCardActivity extends BaseAppCompatActivity {
    @BindView(R.id.bind_card_bar)
    ZxActionBar bar;
    @BindView(R.id.bind_card_btn)
    SuperTextView btn;
    @BindView(R.id.bind_card_nameEdit)
    EditText nameEdit;
    @BindView(R.id.bind_card_noEdit)
    EditText cardEdit;
    @BindView(R.id.bind_card_msgLayout)
    LinearLayout msgLayout;
    /**
     * Read from the isMyPage extra; decides read-only mode and whether the success dialog shows
     * the jump button.
     */
    private boolean isMyPage;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_band_card;
    }

    @Override
    protected void initViewsAndEvents() {
        isMyPage = getIntent().getBooleanExtra("isMyPage", false);
        setDefaultBarTitle(bar, "绑定信息");
        btn.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure: empty name, then empty number,
            // then a length other than 18.
            if (TextUtils.isEmpty(nameEdit.getText())) {
                ToastUtils.showToast("真实姓名不能为空");
                return;
            }

            if (TextUtils.isEmpty(cardEdit.getText())) {
                ToastUtils.showToast("身份证号不能为空");
                return;
            }

            // Only the length is checked, so any 18 characters pass, letters included.
            if (cardEdit.getText().length() != 18) {
                ToastUtils.showToast("身份证号输入有误");
                return;
            }


            // The checked encoding exception from startBind ends here; the stack trace is printed
            // only when BuildConfig.LOG_SWITCH is on, and the user sees nothing.
            try {
                startBind();
            } catch (Exception e) {
                if (BuildConfig.LOG_SWITCH) {
                    e.printStackTrace();
                }

            }
        });

        // When isMyPage is false, the button keeps its layout visibility.
        if (isMyPage) {
            if (UserInfoUtil.isAuthCertification()) {
                btn.setVisibility(View.GONE);
                msgLayout.setVisibility(View.GONE);

                // With the button and message hidden, the fields are filled by getBindData when
                // the reply arrives.
                getBindData();
            } else {
                btn.setVisibility(View.VISIBLE);
            }
        }


    }

    private void getBindData() {
        ZxZxClientService.getBindCardData(new RequestCallback<BindCardBean>() {
            @Override
            public void onSuccess(BindCardBean bean) {
                BindCardBean.CardInfoBean info = bean.data;
                // Without data nothing is filled, and the fields stay editable.
                if (info != null) {
                    String front = info.id_card_number.substring(0, 2);
                    String rear = info.id_card_number.substring(info.id_card_number.length() - 2);
                    nameEdit.setText(info.real_name);
                    cardEdit.setText(info.id_card_number);
                    // Turning off both focus modes keeps the fields from taking input while still
                    // showing their text.
                    nameEdit.setFocusable(false);
                    nameEdit.setFocusableInTouchMode(false);
                    cardEdit.setFocusable(false);
                    cardEdit.setFocusableInTouchMode(false);
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    private void startBind() throws UnsupportedEncodingException {
        showProgressDialog("");
        // The name's UTF-8 bytes are read back as ISO-8859-1, one char per byte: a two-character
        // Chinese name of 6 UTF-8 bytes becomes a 6-char string, which is sent in place of the
        // name.
        String utf_8 = new String(nameEdit.getText().toString().getBytes("UTF-8"), "ISO8859-1");
        ZxZxClientService.bindCard(cardEdit.getText().toString(), utf_8, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo bean) {
                // Code 0 means success; any other code shows the server's message and leaves the
                // form open.
                if (bean.code == 0) {
                    // Records the bound state locally as "1" under the authStatus key.
                    PreferencesUtil.put("com.talrotor.platform.authStatus", "1");
                    showBindSuccessDialog();
                } else {
                    ToastUtils.showToast(bean.message);
                }

                // Dismissed after either branch.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    private void showBindSuccessDialog() {
        BuildDialog.create().setContentView(R.layout.dialog_bind_card_success)
                .setDialogGravity(Gravity.CENTER)
                .setDialogCancelable(false)
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogFM(getSupportFragmentManager())
                .setDialogInitLogic((root, dialog) -> {
                    root.findViewById(R.id.dialog_bind_card_closePic)
                            .setOnClickListener(view -> {
                                dialog.dismiss();
                                finish();
                            });
                    TextView jumpBtn = root.findViewById(R.id.dialog_bind_card_jumpBtn);
                    // Hidden on the user's own page, where there is no topic to continue to.
                    jumpBtn.setVisibility(isMyPage ? View.GONE : View.VISIBLE);
                    jumpBtn.setOnClickListener(view -> {
                        dialog.dismiss();
                        startJump();
                        finish();
                    });

                }).show();
    }

    private void startJump() {
        // Without the bean extra nothing is started, and the click handler still finishes the
        // activity.
        TopicTypeBean bean = (TopicTypeBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("sign", "1");
            // topicId is sent as a String, and bank_type is fixed at 1.
            map.put("topicId", bean.id + "");
            map.put("bank_time", bean.bank_time);
            map.put("bank_type", 1);
            map.put("bank_mark", bean.bank_mark);
            map.put("exam_score", bean.exam_score);
            jumpActivity(map, AnswerQuestionActivity.class);
            finish();
        }
    }
}
