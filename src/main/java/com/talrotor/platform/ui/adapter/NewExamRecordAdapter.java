/*
 * Fills each exam-record row with its start time, bank name, score and a colored count of wrong
 * and right answers. It also wires buttons that open the wrong-answer review or the certificate
 * screen. The type given at construction decides whether the certificate button can appear: only
 * type 1 shows it, and only when the record's certificate id is above zero.
 */
package com.talrotor.platform.ui.adapter;

import android.text.Html;

import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.NewExamRecordBean;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.activity.training.CertificateInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.PreferencesUtil;

public class NewExamRecordAdapter extends BaseQuickAdapter<NewExamRecordBean.ExamRecordInfoBean, BaseViewHolder> {

    private int type;

    public NewExamRecordAdapter(int type, int layoutResId) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewExamRecordBean.ExamRecordInfoBean item) {
        helper.setText(R.id.item_new_exam_record_dateTxt, item.start_time);
        // The wrong and right counts are colored through HTML font tags, with non-breaking spaces
        // between the two parts.
        helper.setText(R.id.item_new_exam_record_scoreInfoTxt, Html.fromHtml("答错<font color='#C41335'>" + item.tails.wrong + "</font>题&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;答对<font color='#C41335'>" + item.tails.right + "</font>题"));
        helper.setText(R.id.item_new_exam_record_typeTxt, item.tails.bank_name);
        // score arrives as a string and must parse as an integer, or parseInt throws. With 100 the
        // score breakdown and the error button are hidden; with 85 both are shown.
        int score = Integer.parseInt(item.score);
        helper.setGone(R.id.item_new_exam_record_scoreInfoTxt, score != 100);
        helper.setText(R.id.item_new_exam_record_scoreTxt, score + "分");
        if (type == 1) {
            helper.setGone(R.id.item_new_exam_record_errorTxt, score != 100);
            helper.setGone(R.id.item_new_exam_record_certificateTxt, item.tails.certificate_id > 0);
            // Listeners are set again on every bind because holders are reused and each lambda
            // captures the current item.
            helper.setOnClickListener(R.id.item_new_exam_record_certificateTxt, view -> {
                certificateClick(item, helper.getLayoutPosition());
            });
            helper.setOnClickListener(R.id.item_new_exam_record_errorTxt, view -> {
                errorClick(item, helper.getLayoutPosition());
            });

        } else {
            helper.setGone(R.id.item_new_exam_record_certificateTxt, false);
            helper.setGone(R.id.item_new_exam_record_errorTxt, score != 100);
            helper.setOnClickListener(R.id.item_new_exam_record_errorTxt, view -> {
                errorClick(item, helper.getLayoutPosition());
            });

        }


    }

    private void errorClick(NewExamRecordBean.ExamRecordInfoBean item, int position) {
        // The record id is saved under ExamID before AnswerQuestionActivity opens with sign 2 and
        // the same id as errorId.
        PreferencesUtil.putInt(mContext, "ExamID", item.id);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sign", "2");
        params.put("errorId", item.id + "");
        AndroidUtil.jumpActivity(mContext, AnswerQuestionActivity.class, params);
    }

    private void certificateClick(NewExamRecordBean.ExamRecordInfoBean item, int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("certificate_id", item.tails.certificate_id);
        params.put("isLookInfo", true);
        AndroidUtil.jumpActivity(mContext, CertificateInfoActivity.class, params);
    }
}
