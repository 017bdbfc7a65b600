/*
 * Shows the end-of-exam result in a dialog pinned near the top of the screen. newInstance packs
 * the scores into arguments, init reads them back and looks up the views, and setData picks the
 * fail, pass or full-mark look and the buttons for the bank type. Every button and the close
 * picture report a numeric code through dialogChildClickListener, always passing bottomLayout as
 * the view, then dismiss. onStart makes the dialog non-cancelable and sets the card margins by
 * screen width, using the bgLayout that init assigned.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;

/**
 * 考试结束
 */
public class ScoreDialog extends BaseDialog<ScoreDialog>{

    /**
     * Keys written here must match the keys and defaults read back in init; time may be null or
     * empty, which setSocreContentTxt treats as no answering time.
     */
    public static ScoreDialog newInstance(int bankType,int score,int bankMark,int examScore,int rightCount,int errorCount, String time){
        Bundle bundle = new Bundle();
        bundle.putInt("bankType",bankType);
        bundle.putInt("score",score);
        bundle.putInt("bankMark",bankMark);
        //满分
        bundle.putInt("examScore",examScore);
        //做对题目数
        bundle.putInt("rightCount",rightCount);
        //做错题目数
        bundle.putInt("errorCount",errorCount);
        //如果传入为空字符串 则只显示正确数量和错误数量
        bundle.putString("time",time);

        ScoreDialog dialog = new ScoreDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Copies of the arguments, filled in init; bankMark is the pass line and examScore the full
     * mark that setData compares score against.
     */
    private int bankType,score,bankMark,examScore,rightCount,errorCount;
    private String time;

    private SuperTextView redBtn,yellowBtn;
    private LinearLayout scoreLayout,bottomLayout,bgLayout;
    private ImageView scoreBg;
    private TextView scoreStatusTxt,scoreTxt,timeTxt,scoreContentTxt;
    private Space _100Space;

    @Override
    public int getContentView() {
        return R.layout.dialog_score;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int theme) {
        Dialog dialog = new Dialog(getContext(), R.style.Common_Dialog);
        Window window = dialog.getWindow();
        // Index 1 of AndroidUtil.getDisplay is scaled to a 10% offset from the top, e.g. 1920
        // gives y = 192 px, applied with top gravity.
        float y = AndroidUtil.getDisplay(getContext())[1];
        window.getAttributes().y = (int) (y * 0.1f);               //距离顶部的距离
        window.setGravity(Gravity.TOP);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Back press cannot close the result, so it only goes away through the close picture or a
        // button, each of which notifies the listener first.
        getDialog().setCancelable(false);

        // Depends on init having assigned bgLayout; the cast requires its layout params to be
        // FrameLayout params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgLayout.getLayoutParams();
        int margin;
        //像素小于1080P的 设置margin起始值为38dp
        if(AndroidUtil.getDisplay(getContext())[0] >= 1080){
            margin = (int) AndroidUtil.dip2px(33);
        }else{
            margin = (int) AndroidUtil.dip2px(38);
            LogUtils.e("720P 以下的渣渣手机，只兼容720P，其他更低的分辨率不适配！！！");
        }
        layoutParams.setMargins(margin,(int) AndroidUtil.dip2px(190),margin,0);
    }

    @Override
    public void init(View v, Bundle savedInstanceState) {

        // Defaults apply only when a key is absent: bank type 3, pass mark 60, full mark 100,
        // counts 0.
        bankType = getArguments().getInt("bankType",3);
        score = getArguments().getInt("score",0);
        bankMark = getArguments().getInt("bankMark",60);
        examScore = getArguments().getInt("examScore",100);
        rightCount = getArguments().getInt("rightCount",0);
        errorCount = getArguments().getInt("errorCount",0);
        time = getArguments().getString("time");

        scoreBg = (ImageView) v.findViewById(R.id.dialog_score_bg);
        scoreLayout = (LinearLayout) v.findViewById(R.id.dialog_score_scoreLayout);
        scoreTxt = (TextView) v.findViewById(R.id.dialog_score_scoreTxt);
        scoreStatusTxt = (TextView) v.findViewById(R.id.dialog_score_stateTxt);
        _100Space = (Space) v.findViewById(R.id.dialog_score_100bg);
        timeTxt = (TextView) v.findViewById(R.id.dialog_score_timeOutTxt);
        scoreContentTxt = (TextView) v.findViewById(R.id.dialog_score_txt);

        yellowBtn = (SuperTextView) v.findViewById(R.id.dialog_score_btn1);
        redBtn = (SuperTextView) v.findViewById(R.id.dialog_score_btn2);

        bottomLayout = (LinearLayout) v.findViewById(R.id.dialog_score_bottomLayout);
        bgLayout = (LinearLayout) v.findViewById(R.id.dialog_score_bgLayout);

        // Closing reports code -1, which the host can tell apart from the button codes.
        v.findViewById(R.id.dialog_score_closePic).setOnClickListener(
            view -> {
                dialogChildClickListener.childClick(bottomLayout,-1);
                dismiss();
        });

        setData();
    }

    /**
     * Three bands checked in order: with bankMark 60 and examScore 100, a score of 59 is a fail,
     * 75 a pass, and 100 or more the full-mark case. The fail test comes first.
     */
    private void setData() {

        //不及格的情况
        if (score < bankMark){
            scoreBg.setImageResource(R.drawable.ic_scroe_bad);
            scoreStatusTxt.setText("不及格");
            scoreTxt.setText(score+"");
            setSocreContentTxt();
        }else if(score >= bankMark && score < examScore){
            //及格的情况
            scoreBg.setImageResource(R.drawable.ic_scroe_good);
            scoreStatusTxt.setText("合格");
            scoreTxt.setText(score+"");
            setSocreContentTxt();
        }else{
            //100分的情况
            scoreBg.setImageResource(R.drawable.ic_scroe_100);
            // The full-mark case hides the score row and its spacer and shows examScore in red
            // through HTML, so answer counts and time are not shown.
            _100Space.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
            Spanned info = Html.fromHtml("太完美了~得分满分<font color='#C41335'>"+examScore+"分</font>！");
            scoreContentTxt.setText(info);
        }

        // A bank type other than 1, 2 or 3 leaves the buttons with their layout text and no click
        // listeners.
        switch (bankType){
            // The red button sends code 5 after a fail and 4 otherwise; the yellow button, hidden
            // at full mark, sends 2.
            case 1:
                bottomLayout.setVisibility(View.GONE);
                //设置按钮
                if (score < bankMark){
                    yellowBtn.setText("查看错题");
                    redBtn.setText("模拟考试");
                    redBtn.setOnClickListener(view -> {
                        dialogChildClickListener.childClick(bottomLayout,5);
                        dismiss();
                    });
                }else if (score >= bankMark && score < examScore){
                    yellowBtn.setText("查看错题");
                    redBtn.setText("查看证书");
                    redBtn.setOnClickListener(view -> {
                        dialogChildClickListener.childClick(bottomLayout,4);
                        dismiss();
                    });
                }else{
                    yellowBtn.setVisibility(View.GONE);

                    redBtn.setText("查看证书");
                    redBtn.setOnClickListener(view -> {
                        dialogChildClickListener.childClick(bottomLayout,4);
                        dismiss();
                    });
                }
                yellowBtn.setOnClickListener(view -> {
                    dialogChildClickListener.childClick(bottomLayout,2);
                    dismiss();
                });

                break;
            // Only type 2 shows bottomLayout and makes it clickable with code 1; yellow sends 2,
            // red 3. Here the yellow button is hidden only when score equals examScore exactly.
            case 2:
                if (score == examScore) {
                    yellowBtn.setVisibility(View.GONE);

                    redBtn.setText("再来一次");
                } else {
                    yellowBtn.setText("查看错题");
                    redBtn.setText("再来一次");
                }
                bottomLayout.setVisibility(View.VISIBLE);

                bottomLayout.setOnClickListener(view -> {
                    dialogChildClickListener.childClick(bottomLayout,1);
                    dismiss();
                });
                yellowBtn.setOnClickListener(view -> {
                    dialogChildClickListener.childClick(bottomLayout,2);
                    dismiss();
                });
                redBtn.setOnClickListener(view -> {
                    dialogChildClickListener.childClick(bottomLayout,3);
                    dismiss();
                });

                break;
            // Same as type 2, except bottomLayout stays hidden and gets no listener.
            case 3:
                bottomLayout.setVisibility(View.GONE);
                if (score == examScore) {
                    yellowBtn.setVisibility(View.GONE);
                    redBtn.setText("再来一次");
                } else {
                    yellowBtn.setText("查看错题");
                    redBtn.setText("再来一次");
                }

                yellowBtn.setOnClickListener(view -> {
                    dialogChildClickListener.childClick(bottomLayout,2);
                    dismiss();
                });
                redBtn.setOnClickListener(view -> {
                    dialogChildClickListener.childClick(bottomLayout,3);
                    dismiss();
                });

                break;
        }

    }

    /**
     * Empty or null time shows timeTxt and only the counts; otherwise timeTxt is hidden and the
     * time is appended, e.g. 3 wrong, 47 right and "25分钟" give 答错3题，答对47题，用时25分钟.
     */
    private void setSocreContentTxt() {
        //没有答题时间
        if (TextUtils.isEmpty(time)){
            timeTxt.setVisibility(View.VISIBLE);
            scoreContentTxt.setText("答错"+errorCount+"题，答对"+rightCount+"题");
        }else{
            timeTxt.setVisibility(View.GONE);
            scoreContentTxt.setText("答错"+errorCount+"题，答对"+rightCount+"题，用时"+time);
        }
    }

}
