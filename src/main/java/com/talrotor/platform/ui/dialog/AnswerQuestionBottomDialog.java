/*
 * Shows a bottom-anchored page picker that lists pages 1..size as tags, with the current page
 * highlighted and the pages in the map drawn gray. newInstance packs the arguments, and onCreate
 * reads them back. onCreateView binds the views, starts the slide-up animation, builds the labels
 * and queues message 1, so AnswerHandler sets the adapter on a later pass of the main looper. Tag
 * clicks and the post button are forwarded to the OnButtonClickListener. onDestroyView notifies
 * that listener and drops any queued messages. The Activity stored in onAttach supplies the
 * resources and inflater that the handler uses.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrotor.platform.R;
import com.talrotor.platform.ui.data.SerializableMap;
import com.talrotor.platform.widget.flowlayout.FlowLayout;
import com.talrotor.platform.widget.flowlayout.TagAdapter;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class AnswerQuestionBottomDialog extends DialogFragment {

    /**
     * Created fresh in each onCreateView and nulled in onDestroyView; it carries the deferred
     * adapter setup.
     */
    private AnswerHandler handler;

    /**
     * Callbacks for the host; onPageSizeClick receives the zero-based tag index, so page "1"
     * arrives as 0.
     */
    public interface OnButtonClickListener {
        void onPost();
        void onViewDestroy();
        void onPageSizeClick(int position);
    }

    private Activity activity;
    OnButtonClickListener listener;
    /**
     * Page count; it decides how many labels are built and the "/size" total shown.
     */
    private int size;
    /**
     * Only the map's values are read: each value is a zero-based page index drawn with the gray
     * style.
     */
    private SerializableMap grayPosition;

    private TagFlowLayout content;
    private TextView mTv_page;
    /**
     * Labels "1".."size", which back the TagAdapter.
     */
    private List<String> page_size;
    /**
     * Zero-based current page; it is shown as mPosition + 1 and its tag gets the highlighted
     * style.
     */
    private int mPosition;
    private TextView mTv_numb;

    /**
     * The values go into the arguments Bundle so they survive fragment recreation; the keys must
     * match those read in onCreate.
     */
    public static AnswerQuestionBottomDialog newInstance(int size, int position, SerializableMap grayPosition) {

        Bundle args = new Bundle();
        args.putInt("size", size);
        args.putSerializable("grayPosition", grayPosition);
        args.putInt("position", position);
        AnswerQuestionBottomDialog fragment = new AnswerQuestionBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of 10 applies only when the Bundle lacks "size", which newInstance always
        // writes.
        size = getArguments().getInt("size",10);
        mPosition = getArguments().getInt("position");
        grayPosition = (SerializableMap)getArguments().getSerializable("grayPosition");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // 显示无标题的对话框
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.zx_fragment_dialog_answer_question, container,false);
        handler = new AnswerHandler(this);
        // initView must run first, because the handler's message uses content; the handler must
        // exist before initData posts to it.
        initView(view);
        slideToUp(view);
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        // position is the zero-based tag index. Clicks are ignored until the listener is set.
        // Returning true consumes the click.
        content.setOnTagClickListener((view, position, parent) -> {
            if (listener != null) {
                listener.onPageSizeClick(position);
            }
            return true;
        });
    }

    /**
     * For size 3 this builds ["1","2","3"]. The message is queued even with delay 0, so the
     * adapter is set only after onCreateView has returned.
     */
    private void initData() {
        page_size = new ArrayList<>();
        for (int i = 0; i < size;i ++){
            page_size.add(String.valueOf(i+1));
        }
        handler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        activity = context;
    }

    /**
     * 设置页面从下向上滑动显示
     *
     * @param view
     */
    private void slideToUp(View view) {
        // X stays at 0; Y runs from 1.0 of the view's own height (fully below its position) to 0,
        // so the content rises into place.
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0.0f);//参数说明 ：fromXType: X轴的伸缩模式（Animation.RELATIVE_TO_SELF：自身的伸缩模式） fromXValue: X轴初始值
        // toXType: X轴结束时的伸缩模式 toXValue: X轴结束时的值

        slide.setDuration(400);
        // fillAfter with fillEnabled keeps the view at its end position once the 400 ms run
        // finishes.
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is reachable here because the dialog exists by onStart. Bottom gravity plus
        // MATCH_PARENT width makes a full-width bottom sheet.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//底部
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        window.setAttributes(wlp);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * For mPosition 4 and size 20, the header reads "5" and "/20".
     */
    private void initView(View view) {
        content = (TagFlowLayout) view.findViewById(R.id.fl_dialog_answer_question);
        mTv_numb = (TextView) view.findViewById(R.id.iv_dialog_answer_question_numb);
        mTv_numb.setText(String.valueOf(mPosition + 1));
        TextView mTv_v1 = (TextView) view.findViewById(R.id.iv_dialog_answer_question_v1);
        mTv_v1.setText("/" + size);
        view.findViewById(R.id.rl_dialog_answer_qusetion_post).setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onPost();
            }
        });
    }

    /**
     * A null argument is ignored, so an earlier listener stays in place.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void onDestroyView() {
        // The listener, when one has been set, is called first.
        if (listener != null) {
            listener.onViewDestroy();
        }
        // Clearing every pending message stops a queued adapter setup from touching views that are
        // being destroyed. A new handler is created on the next onCreateView.
        handler.removeMessages(1);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroyView();
    }

    /**
     * It is static and holds the dialog through a SoftReference, so queued messages do not keep
     * the fragment strongly reachable. handleMessage returns early once the reference is cleared.
     */
    private static class AnswerHandler extends Handler{

        private SoftReference<AnswerQuestionBottomDialog> softReference;

        AnswerHandler(AnswerQuestionBottomDialog dialog) {
            this.softReference = new SoftReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            AnswerQuestionBottomDialog dialog= softReference.get();
            if (dialog == null) {
                return;
            }
            Resources resources = dialog.activity.getResources();
            switch (msg.what) {
                case 1:
                    // The adapter wraps page_size; getView runs once per tag, with position
                    // matching the label index.
                    dialog.content.setAdapter(new TagAdapter<String>(dialog.page_size) {
                        @Override
                        public View getView(FlowLayout parent, int position, String titles) {
                            // mTv_page is overwritten on each call and ends up holding the last
                            // inflated tag.
                            dialog.mTv_page = (TextView) LayoutInflater.from(dialog.activity).inflate(R.layout.zx_item_dialog_answer_question_bottom, dialog.content, false);
                            // The current page wins over gray. With mPosition 2 and gray values
                            // {0, 5}, tag 2 is highlighted, tags 0 and 5 are gray, and the rest
                            // keep the item layout's default look.
                            if (dialog.mPosition == position) {
                                dialog.mTv_page.setBackground(resources.getDrawable(R.drawable.zx_answer_bottom_question_selector_bg));
                                dialog.mTv_page.setTextColor(resources.getColor(R.color.color_ffffff));
                            }else {
                                // Every map value is checked; duplicates just apply the same gray
                                // style again.
                                for (Integer integer : dialog.grayPosition.getMap().values()) {
                                    if (position == integer) {
                                        dialog.mTv_page.setBackground(resources.getDrawable(R.drawable.zx_answer_bottom_question_gray_bg));
                                        dialog.mTv_page.setTextColor(resources.getColor(R.color.color_323232));
                                    }
                                }
                            }
                            dialog.mTv_page.setText(titles);
                            return dialog.mTv_page;
                        }
                    } );
                    break;
            }
        }
    }
}
