/*
 * Drives a ViewPager of prebuilt question pages in one of two modes chosen by the type flag. In
 * exam mode, taps on option rows record an answer. In wrong-question mode, each page is painted
 * read-only from a stored result and shows the correct answer. instantiateItem binds each page's
 * texts and listeners and gives the page its own ExamListBean in pageAnswers. The back and next
 * buttons run LinearOnClickListener, which copies that bean into map_answer by question id before
 * asking the activity to change page. Next on the last exam page sends every map_answer value to
 * AnswerQuestionListener.submit; on the last review page it finishes the activity.
 */
package com.talrotor.platform.ui.adapter.training;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.ErrorTopicBean;
import com.talrotor.platform.http.bean.zxzx.ErrorTopicInfo;
import com.talrotor.platform.http.bean.zxzx.ExamListBean;
import com.talrotor.platform.http.bean.zxzx.ExamTopicInfo;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.presenter.implement.AnswerQuestionPresenter;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page count comes from viewItems, while page content comes from dataItems or dataItems_error
 * at the same index, so the active data list needs at least as many entries as there are views.
 * Answer state is kept outside the views, in maps keyed by page position or by question id. This
 * matters because instantiateItem runs again for a page each time the pager re-adds it, and
 * anything held only in that binding's locals is replaced.
 */
public class AnswerQuestionAdapter extends PagerAdapter {

    /**
     * Prebuilt page views, one per question. instantiateItem adds the view at a position to the
     * container and destroyItem removes it, but this adapter never changes the list itself. A page
     * therefore gets the same view object back each time it returns, including whatever images and
     * colours it was last left with.
     */
    private List<View> viewItems;
    /**
     * Supplies the colour resources for highlighting, and carries out the page changes and
     * finish() requested by LinearOnClickListener.
     */
    private AnswerQuestionActivity mContext;
    /**
     * Position passed to the latest instantiateItem call, reported by getPosition. ViewPager also
     * builds the pages beside the shown one, so this is the most recently built page and is not
     * necessarily the page on screen; mPrimaryPosition tracks that one.
     */
    private int mRealPosition;
    /**
     * Position of the page the pager currently shows, as reported by setPrimaryItem.
     */
    private int mPrimaryPosition;
    /**
     * Answer object of each instantiated page, keyed by page position.
     */
    private Map<Integer, ExamListBean> pageAnswers = new HashMap<>();
    /**
     * Paper id handed back through AnswerQuestionListener.submit. Only the exam constructor sets
     * it, so it stays 0 in review mode.
     */
    private int id;
    /**
     * Bean created by the latest instantiateItem call and returned by getExamListBean. Each page's
     * handlers use their own captured local instead, so this field only ever follows the newest
     * page.
     */
    private ExamListBean mExamListBean;
    /**
     * View of the page being bound, overwritten on every instantiateItem call.
     */
    private View convertView;
    /**
     * Exam questions indexed by page position. It is null when the review constructor is used,
     * which is why pauseToServiceAndAddToMap checks it.
     */
    private List<ExamTopicInfo> dataItems;
    private AnswerQuestionPresenter mPresenter;
    private AnswerQuestionListener answerQuestionListener;
    /**
     * The caller's map is stored by reference and written in place, so the caller, getAnswerMap
     * and this adapter all see the same entries. Each value is a page's bean object itself, not a
     * snapshot. Taps made on that page after a commit therefore keep changing the stored entry
     * until the page is rebuilt with a fresh bean.
     */
    private Map<Integer, ExamListBean> map_answer;  // 存放选项map
    /**
     * Rebuilt from scratch out of map_answer's values each time next on the last exam page
     * submits; it holds nothing between submissions that matters.
     */
    private List<ExamListBean> listUserInfo = new ArrayList<>();
    private String token;

    /**
     * Each multiple-choice question's current selection, as letters joined by commas in A, B, C, D
     * order, for example "A,C". Only the multiple-choice handlers write it, and they always
     * produce this sorted form, which their exact string comparisons depend on. An entry is
     * removed when its last letter is deselected. Entries are keyed by question id, so they
     * survive page rebuilding.
     */
    private Map<Integer, String> map_multiple = new HashMap<>();  //多选  key为id，value存放选项
    /**
     * Set by the caller separately from the choice of constructor. instantiateItem and
     * LinearOnClickListener both branch on it, so it has to agree with the list that constructor
     * filled, or the other list is read while still null.
     */
    private boolean type = true;   //true:答题试卷；false：错题重做
    /**
     * Filled when a question is first answered: on every single-choice and true/false tap, but for
     * multiple choice only when the map_multiple entry is created. Nothing in this adapter removes
     * an entry, so a question whose options were all deselected stays listed.
     */
    private Map<Integer, Integer> grayPosition = new HashMap<>();  //存放已做题的flag，key为题id，value为题序号

    /**
     * Wrong-question entries indexed by page position; null when the exam constructor is used.
     */
    private List<ErrorTopicBean> dataItems_error;

    /**
     * Receives the final answer list. If no listener is set, next on the last exam page still
     * rebuilds listUserInfo but reports it nowhere.
     */
    public void setAnswerQuestionListener(AnswerQuestionListener answerQuestionListener) {
        this.answerQuestionListener = answerQuestionListener;
    }

    /**
     * 答题试卷
     */
    public AnswerQuestionAdapter(AnswerQuestionActivity context, List<View> view,
                                 boolean type, List<ExamTopicInfo> dataItems,
                                 AnswerQuestionPresenter presenter, int id,
                                 Map<Integer, ExamListBean> map_answer,
                                 String token) {
        // Exam mode. map_answer is used as passed, so any entries it already holds are submitted
        // along with answers given here. dataItems_error stays null, so type must be true with
        // this constructor.
        this.mContext = context;
        this.type = type;
        this.viewItems = view;
        this.dataItems = dataItems;
        this.mPresenter = presenter;
        this.id = id;
        this.map_answer = map_answer;
        this.token = token;
    }


    /**
     * 错题重做
     */
    public AnswerQuestionAdapter(AnswerQuestionActivity context, List<View> view,
                                 boolean type, List<ErrorTopicBean> dataItems,
                                 AnswerQuestionPresenter presenter, String token) {
        // Review mode. dataItems, map_answer and id are left unset, so type must be false with
        // this constructor, and pauseToServiceAndAddToMap only logs. The presenter and token are
        // stored the same way as in exam mode.
        this.mContext = context;
        this.type = type;
        this.viewItems = view;
        this.dataItems_error = dataItems;
        this.mPresenter = presenter;
        this.token = token;
    }


    @Override
    public int getCount() {
        // A null view list gives an empty pager instead of an exception.
        return viewItems == null ? 0 : viewItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the page key, so a reference comparison
        // is enough to match a child view to its page.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. viewItems still holds it, and pageAnswers keeps the page's bean
        // until the next instantiateItem for this position replaces it.
        container.removeView(viewItems.get(position));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager reports here the page it settles on. pauseToServiceAndAddToMap relies on this
        // recorded position to know which page's question and bean to save.
        super.setPrimaryItem(container, position, object);
        mPrimaryPosition = position;
    }

    // 把当前题目的答案放进map中
    public void pauseToServiceAndAddToMap() {
        // Stores the answer of the page the pager currently shows. An empty or null dataItems
        // list only logs, which is always the case in wrong-question mode.
        if (dataItems != null && dataItems.size() > 0) {
            ExamTopicInfo examTopicInfo = dataItems.get(mPrimaryPosition);
            // The local of the same name hides the field, so this reads the shown page's own bean
            // rather than the bean of whichever neighbour was built last.
            ExamListBean mExamListBean = pageAnswers.get(mPrimaryPosition);
            // A multiple-choice question whose options were all deselected has result "" rather
            // than null. It still passes this check and is stored with que_id 0.
            if (mExamListBean.getResult() != null) {
                System.out.println("mId==" + mExamListBean.getQue_id() + " mValue==" + mExamListBean.getResult());
                // Keyed by the question id of dataItems[mPrimaryPosition]. If that page was never
                // tapped, this is skipped because the fresh bean's result is null.
                map_answer.put(examTopicInfo.id, mExamListBean);   // 答过的题放进容器里
            }

        } else {
            LogUtils.e("交卷失败：dataItems is null");
        }
    }


    /**
     * 初始化每个界面
     *
     * @param container
     * @param position
     * @return
     */

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reuses the prebuilt view for this position. In exam mode nothing below resets its option
        // images or text colours, so they keep whatever an earlier binding of the same view left
        // in them.
        convertView = viewItems.get(position);
        /*viewHolder:每个页面中的所有组件*/
        ViewHolder viewHolder = new ViewHolder();
        mRealPosition = position;

        // A new holder is filled on every binding and captured by this page's listeners, so each
        // handler repaints only the views of its own page and never a neighbour's.
        viewHolder.type =  convertView.findViewById(R.id.tv_exam_selected_type);
        viewHolder.title = convertView.findViewById(R.id.tv_exam_selected_title);
        viewHolder.hint = convertView.findViewById(R.id.tv_vote_submit_select_hint);
        viewHolder.mLl_a = convertView.findViewById(R.id.activity_prepare_test_layout_a);
        viewHolder.mLl_b = convertView.findViewById(R.id.activity_prepare_test_layout_b);
        viewHolder.mLl_c = convertView.findViewById(R.id.activity_prepare_test_layout_c);
        viewHolder.mLl_d = convertView.findViewById(R.id.activity_prepare_test_layout_d);
        viewHolder.mIv_option_a = convertView.findViewById(R.id.vote_submit_select_image_a);
        viewHolder.mIv_option_b = convertView.findViewById(R.id.vote_submit_select_image_b);
        viewHolder.mIv_option_c = convertView.findViewById(R.id.vote_submit_select_image_c);
        viewHolder.mIv_option_d = convertView.findViewById(R.id.vote_submit_select_image_d);
        viewHolder.mTv_value_a = convertView.findViewById(R.id.vote_submit_select_text_a);
        viewHolder.mTv_value_b = convertView.findViewById(R.id.vote_submit_select_text_b);
        viewHolder.mTv_value_c = convertView.findViewById(R.id.vote_submit_select_text_c);
        viewHolder.mTv_value_d = convertView.findViewById(R.id.vote_submit_select_text_d);
        // The back and next labels also belong to this page; further down, the last page's next
        // label is replaced with a text that depends on the mode.
        viewHolder.back = convertView.findViewById(R.id.vote_submit_select_back);
        viewHolder.next = convertView.findViewById(R.id.vote_submit_select_next);

        // A fresh answer object per instantiation. All option handlers below write to this
        // page's own object, even if a neighbouring page is instantiated after this one.
        mExamListBean = new ExamListBean();
        final ExamListBean mExamListBean = this.mExamListBean;
        // Keyed by position, so rebuilding a page replaces its earlier bean. Any selection made on
        // the old bean but not yet committed to map_answer is not carried over.
        pageAnswers.put(position, mExamListBean);

        // The flag picks between exam binding, which attaches handlers that record answers, and
        // review binding, which only paints a stored result and attaches no option handlers.
        if (type) {
            // dataItems needs an entry for every page index, and examTopicInfo.tails.options is
            // dereferenced directly, so each question must carry both.
            ExamTopicInfo examTopicInfo = dataItems.get(position);
            List<ExamTopicInfo.TailsEntity.OptionsEntity> options = examTopicInfo.tails.options;
            // The correct-answer hint is used only on review pages.
            viewHolder.hint.setVisibility(View.GONE);
            // 设置 题目 标题
            viewHolder.title.setText(examTopicInfo.stem);

            // 试卷的题目的选项有2，3， 4个
            switch (options.size()) {
                // Rows are chosen by option count. A and B always take their text from options 0
                // and 1, and C and D are shown only when those options exist and their values are
                // non-empty.
                case 2:
                    viewHolder.mTv_value_a.setText(options.get(0).value);
                    viewHolder.mTv_value_b.setText(options.get(1).value);
                    viewHolder.mLl_a.setVisibility(View.VISIBLE);
                    viewHolder.mLl_b.setVisibility(View.VISIBLE);
                    viewHolder.mLl_c.setVisibility(View.GONE);
                    viewHolder.mLl_d.setVisibility(View.GONE);

                    break;

                case 3:
                    viewHolder.mTv_value_a.setText(options.get(0).value);
                    viewHolder.mTv_value_b.setText(options.get(1).value);
                    viewHolder.mLl_a.setVisibility(View.VISIBLE);
                    viewHolder.mLl_b.setVisibility(View.VISIBLE);
                    // With three options, an empty third value hides row C; a question sent as [x,
                    // y, ""] shows only A and B.
                    if (TextUtils.isEmpty(options.get(2).value)) {
                        viewHolder.mLl_c.setVisibility(View.GONE);
                    } else {
                        viewHolder.mLl_c.setVisibility(View.VISIBLE);
                        viewHolder.mTv_value_c.setText(options.get(2).value);
                    }
                    viewHolder.mLl_d.setVisibility(View.GONE);

                    break;

                case 4:
                    viewHolder.mTv_value_a.setText(options.get(0).value);
                    viewHolder.mTv_value_b.setText(options.get(1).value);
                    viewHolder.mLl_a.setVisibility(View.VISIBLE);
                    viewHolder.mLl_b.setVisibility(View.VISIBLE);

                    // An empty third option hides both C and D even when the fourth has text.
                    // Values [x, y, "", z] show only A and B, while [x, y, z, ""] show A, B and C.
                    if (TextUtils.isEmpty(options.get(2).value)) {
                        viewHolder.mLl_c.setVisibility(View.GONE);
                        viewHolder.mLl_d.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(options.get(3).value)) {
                        viewHolder.mLl_c.setVisibility(View.VISIBLE);
                        viewHolder.mTv_value_c.setText(options.get(2).value);
                        viewHolder.mLl_d.setVisibility(View.GONE);
                    } else {
                        viewHolder.mLl_c.setVisibility(View.VISIBLE);
                        viewHolder.mLl_d.setVisibility(View.VISIBLE);
                        viewHolder.mTv_value_c.setText(options.get(2).value);
                        viewHolder.mTv_value_d.setText(options.get(3).value);
                    }
                    break;

                default:
                    // Any other count, such as 0, 1 or 5, makes all four rows INVISIBLE, which
                    // keeps their space in the layout, and sets no option text at all.
                    viewHolder.mLl_a.setVisibility(View.INVISIBLE);
                    viewHolder.mLl_b.setVisibility(View.INVISIBLE);
                    viewHolder.mLl_c.setVisibility(View.INVISIBLE);
                    viewHolder.mLl_d.setVisibility(View.INVISIBLE);
                    break;
            }

            // The question type decides which handlers are attached: "1" single choice, "2"
            // multiple choice, "3" true/false. For any other value no option handlers are attached
            // here, and the type label is left as it was.
            String que_type = examTopicInfo.que_type;
            if (TextUtils.equals(que_type, "1")) {
                // Single choice: the four rows act like radio buttons.
                viewHolder.type.setText("单选题");
                //单选
                viewHolder.mLl_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap overwrites the bean with one letter and repaints all four rows,
                        // so exactly one row shows as selected. Tapping the already selected row
                        // stores the same letter again, so it stays selected. Rows C and D are
                        // repainted even when hidden.
                        mExamListBean.setQue_id(examTopicInfo.id);
                        mExamListBean.setResult("A");
                        // Recorded on every tap; repeating the put only rewrites the same
                        // position.
                        grayPosition.put(examTopicInfo.id, position);
                        viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                        viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                        viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                        viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                        viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

                    }
                });

                //单选
                viewHolder.mLl_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern as row A. Across the four single-choice handlers only the
                        // stored letter and the highlighted row differ.
                        mExamListBean.setQue_id(examTopicInfo.id);
                        mExamListBean.setResult("B");
                        grayPosition.put(examTopicInfo.id, position);
                        viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                        viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                        viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                        viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                        viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                    }
                });

                //单选
                viewHolder.mLl_c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExamListBean.setQue_id(examTopicInfo.id);
                        mExamListBean.setResult("C");
                        grayPosition.put(examTopicInfo.id, position);

                        viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                        viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                        viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                        viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                        viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                    }
                });
                //单选
                viewHolder.mLl_d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExamListBean.setQue_id(examTopicInfo.id);
                        mExamListBean.setResult("D");
                        grayPosition.put(examTopicInfo.id, position);

                        viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                        viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                        viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                        viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                        viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                    }
                });


            } else if (TextUtils.equals(que_type, "2")) {
                // Multiple choice: each tap toggles one letter in the set kept in map_multiple for
                // this question.
                viewHolder.type.setText("多选题");

                //多选
                viewHolder.mLl_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no entry yet, no option of this question is selected, and the final
                        // else branch starts a new set.
                        if (map_multiple.containsKey(examTopicInfo.id)) {
                            //存在
                            String s = map_multiple.get(examTopicInfo.id);
                            // Removing the only selected letter deletes the entry instead of
                            // storing an empty string, so the next tap on any row takes the
                            // not-present branch again. The two-argument remove only deletes while
                            // the value is still "A", which this check guarantees.
                            if ("A".equals(s)) {
                                //直接取消
                                map_multiple.remove(examTopicInfo.id, "A");
                                // que_id 0 and result "" mark the bean as holding no selection.
                                // The bean itself stays in pageAnswers.
                                mExamListBean.setQue_id(0);
                                mExamListBean.setResult("");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,D");
                                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            }
                        } else {
                            //不存在
                            map_multiple.put(examTopicInfo.id, "A");
                            mExamListBean.setQue_id(examTopicInfo.id);
                            mExamListBean.setResult("A");
                            grayPosition.put(examTopicInfo.id, position);

                            viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                            viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        }
                    }
                });

                //多选
                viewHolder.mLl_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row B follows the same toggle table as row A. Trace: tapping B on an
                        // empty question gives "B", then D gives "B,D", then A gives "A,B,D".
                        // Tapping B again lands in the "A,B,D" branch below and leaves "A,D".
                        if (map_multiple.containsKey(examTopicInfo.id)) {
                            //存在
                            String s = map_multiple.get(examTopicInfo.id);
                            if ("B".equals(s)) {
                                //直接取消
                                map_multiple.remove(examTopicInfo.id, "B");
                                mExamListBean.setQue_id(0);
                                mExamListBean.setResult("");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,D");
                                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            }
                        } else {
                            //不存在
                            map_multiple.put(examTopicInfo.id, "B");
                            mExamListBean.setQue_id(examTopicInfo.id);
                            mExamListBean.setResult("B");
                            grayPosition.put(examTopicInfo.id, position);

                            viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                            viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        }
                    }
                });

                //多选
                viewHolder.mLl_c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row C keeps the same ordering rule. A tap here on "A,B,D" gives
                        // "A,B,C,D", inserting C in sorted position rather than appending it at
                        // the end.
                        if (map_multiple.containsKey(examTopicInfo.id)) {
                            //存在
                            String s = map_multiple.get(examTopicInfo.id);
                            if ("C".equals(s)) {
                                //直接取消
                                map_multiple.remove(examTopicInfo.id, "C");
                                mExamListBean.setQue_id(0);
                                mExamListBean.setResult("");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

                            } else if ("B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C,D");

                                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            }
                        } else {
                            //不存在
                            map_multiple.put(examTopicInfo.id, "C");
                            mExamListBean.setQue_id(examTopicInfo.id);
                            mExamListBean.setResult("C");
                            grayPosition.put(examTopicInfo.id, position);

                            viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                            viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        }
                    }
                });
                //多选
                viewHolder.mLl_d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because D sorts last, adding it always appends ",D" and removing it
                        // always drops the tail. For example, "B,C,D" becomes "B,C".
                        if (map_multiple.containsKey(examTopicInfo.id)) {
                            //存在
                            String s = map_multiple.get(examTopicInfo.id);
                            if ("D".equals(s)) {
                                //直接取消
                                map_multiple.remove(examTopicInfo.id, "D");
                                mExamListBean.setQue_id(0);
                                mExamListBean.setResult("");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("B,C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("C,D".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C");

                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                            } else if ("A".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,B,C,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("A,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "A,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("A,C,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("B".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("B,C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "B,C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("B,C,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            } else if ("C".equals(s)) {
                                map_multiple.replace(examTopicInfo.id, "C,D");
                                mExamListBean.setQue_id(examTopicInfo.id);
                                mExamListBean.setResult("C,D");
                                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                            }
                        } else {
                            //不存在
                            map_multiple.put(examTopicInfo.id, "D");
                            mExamListBean.setQue_id(examTopicInfo.id);
                            mExamListBean.setResult("D");
                            grayPosition.put(examTopicInfo.id, position);

                            viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                            viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        }
                    }
                });
            } else if (TextUtils.equals(que_type, "3")) {
                // Row A stores "错" (wrong) and row B stores "对" (right), the same mapping the
                // review branch uses when it repaints a stored result. Only rows A and B are
                // handled and repainted, so the question needs at least two options for both rows
                // to show.
                viewHolder.type.setText("判断题");
                //判断 对错
                viewHolder.mLl_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExamListBean.setQue_id(examTopicInfo.id);
                        mExamListBean.setResult("错");
                        grayPosition.put(examTopicInfo.id, position);
                        viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                        viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                        viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                        viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                    }
                });

                //判断 对错
                viewHolder.mLl_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExamListBean.setQue_id(examTopicInfo.id);
                        mExamListBean.setResult("对");
                        grayPosition.put(examTopicInfo.id, position);

                        viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                        viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                        viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                        viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                    }
                });
            }

            // The last page's next button is relabelled as submit. LinearOnClickListener
            // recognises that button because its target position equals the page count.
            if (position == viewItems.size() - 1) {
                viewHolder.next.setText("提交");
            }

            // Back targets position - 1 and next targets position + 1. Both also carry this page's
            // own position, so the listener can save this page's bean. On the first page back
            // targets -1, which the listener turns into a toast.
            viewHolder.back.setOnClickListener(new LinearOnClickListener(position - 1, false, position, viewHolder));
            viewHolder.next.setOnClickListener(new LinearOnClickListener(position + 1, true, position, viewHolder));

        } else {

            // 错题查看
            ErrorTopicBean errorTopicBean = dataItems_error.get(position);
            String result = errorTopicBean.result;

            viewHolder.hint.setVisibility(View.VISIBLE);

            ErrorTopicInfo.QueEntity que = errorTopicBean.tails.que;

            // An empty or null correct answer is shown as the literal text null after the label.
            if (!TextUtils.isEmpty(que.answer)) {
                viewHolder.hint.setText("正确答案 : " + que.answer);
            } else {
                viewHolder.hint.setText("正确答案 : null");
            }


            viewHolder.title.setText(que.stem);

            // Unknown types are labelled single choice here. Exam mode instead leaves the label
            // untouched for unknown types.
            if (TextUtils.equals(errorTopicBean.tails.que.que_type, "1")) {
                viewHolder.type.setText("单选题");
            } else if (TextUtils.equals(errorTopicBean.tails.que.que_type, "2")) {
                viewHolder.type.setText("多选题");
            } else if (TextUtils.equals(errorTopicBean.tails.que.que_type, "3")) {
                viewHolder.type.setText("判断题");
            } else {
                viewHolder.type.setText("单选题");
            }

            // Same row rules as exam mode, applied to the question's own option list.
            switch (que.tails.options.size()) {
                case 2:
                    viewHolder.mTv_value_a.setText(que.tails.options.get(0).value);
                    viewHolder.mTv_value_b.setText(que.tails.options.get(1).value);
                    viewHolder.mLl_a.setVisibility(View.VISIBLE);
                    viewHolder.mLl_b.setVisibility(View.VISIBLE);
                    viewHolder.mLl_c.setVisibility(View.GONE);
                    viewHolder.mLl_d.setVisibility(View.GONE);

                    break;

                case 3:
                    viewHolder.mTv_value_a.setText(que.tails.options.get(0).value);
                    viewHolder.mTv_value_b.setText(que.tails.options.get(1).value);
                    viewHolder.mLl_a.setVisibility(View.VISIBLE);
                    viewHolder.mLl_b.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(que.tails.options.get(2).value)) {
                        viewHolder.mLl_c.setVisibility(View.GONE);
                    } else {
                        viewHolder.mLl_c.setVisibility(View.VISIBLE);
                        viewHolder.mTv_value_c.setText(que.tails.options.get(2).value);
                    }
                    viewHolder.mLl_d.setVisibility(View.GONE);

                    break;

                case 4:

                    viewHolder.mTv_value_a.setText(que.tails.options.get(0).value);
                    viewHolder.mTv_value_b.setText(que.tails.options.get(1).value);
                    viewHolder.mLl_a.setVisibility(View.VISIBLE);
                    viewHolder.mLl_b.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(que.tails.options.get(2).value)) {
                        viewHolder.mLl_c.setVisibility(View.GONE);
                        viewHolder.mLl_d.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(que.tails.options.get(3).value)) {
                        viewHolder.mLl_c.setVisibility(View.VISIBLE);
                        viewHolder.mTv_value_c.setText(que.tails.options.get(2).value);
                        viewHolder.mLl_d.setVisibility(View.GONE);
                    } else {
                        viewHolder.mLl_c.setVisibility(View.VISIBLE);
                        viewHolder.mLl_d.setVisibility(View.VISIBLE);
                        viewHolder.mTv_value_c.setText(que.tails.options.get(2).value);
                        viewHolder.mTv_value_d.setText(que.tails.options.get(3).value);
                    }

                    break;

                default:
                    viewHolder.mLl_a.setVisibility(View.INVISIBLE);
                    viewHolder.mLl_b.setVisibility(View.INVISIBLE);
                    viewHolder.mLl_c.setVisibility(View.INVISIBLE);
                    viewHolder.mLl_d.setVisibility(View.INVISIBLE);
                    break;
            }

            //---------------------界面颜色变化

            if (TextUtils.equals(result, "对")) {

                //判断 对错
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                // Repaints every row from the stored result. "对" highlights B and "错" highlights
                // A, matching the exam handlers, and each letter string highlights its own
                // letters, so "B,D" marks B and D. All four rows are set in every branch, hidden
                // ones included. A result that matches no branch, such as null or letters in
                // another order like "D,B", repaints nothing.
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "错")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "A")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "A,B")) {

                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "A,B,C")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "A,B,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "A,B,C,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "A,C")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "A,C,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "A,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "B")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "B,C")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "B,C,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "B,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "C")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected_d);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_323232));

            } else if (TextUtils.equals(result, "C,D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            } else if (TextUtils.equals(result, "D")) {
                viewHolder.mIv_option_a.setImageResource(R.drawable.zx_exam_selected_a);
                viewHolder.mTv_value_a.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_b.setImageResource(R.drawable.zx_exam_selected_b);
                viewHolder.mTv_value_b.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_c.setImageResource(R.drawable.zx_exam_selected_c);
                viewHolder.mTv_value_c.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                viewHolder.mIv_option_d.setImageResource(R.drawable.zx_exam_selected);
                viewHolder.mTv_value_d.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

            }

            // The last review page's next button gets a return label; its listener finishes the
            // activity instead of submitting.
            if (position == viewItems.size() - 1) {
                viewHolder.next.setText("返回");
            }

            // Review pages use the same listener class. With type false it only navigates, shows
            // the first-page toast or finishes.
            viewHolder.back.setOnClickListener(new LinearOnClickListener(position - 1, false, position, viewHolder));
            viewHolder.next.setOnClickListener(new LinearOnClickListener(position + 1, true, position, viewHolder));
        }

        // 添加当前页面并返回
        container.addView(viewItems.get(position));
        return viewItems.get(position);
    }

    /**
     * Plain holder for one binding's views. It is not stored on the view, so each instantiateItem
     * call looks every view up again.
     */
    public class ViewHolder {

        TextView title;
        TextView type;
        TextView hint;

        /**
         * Rows A to D are the clickable option containers. The matching ImageView switches between
         * the selected drawable and the row's own drawable, and the TextView holds the option
         * text, coloured color_C61235 when selected and color_323232 otherwise.
         */
        LinearLayout mLl_a;
        LinearLayout mLl_b;
        LinearLayout mLl_c;
        LinearLayout mLl_d;
        ImageView mIv_option_a;
        ImageView mIv_option_b;
        ImageView mIv_option_c;
        ImageView mIv_option_d;
        TextView mTv_value_a;
        TextView mTv_value_b;
        TextView mTv_value_c;
        TextView mTv_value_d;

        /**
         * Back and next buttons of the page, each given its own LinearOnClickListener.
         */
        TextView back;
        TextView next;
    }

    /**
     * mPosition is the target page: -1 means before the first page and viewItems.size() means
     * after the last. mPosition1 is the page the button sits on. mIsNext records the direction,
     * but both directions save the page in the same way.
     */
    class LinearOnClickListener implements View.OnClickListener {
        private int mPosition;
        private int mPosition1;
        private ViewHolder viewHolder;
        private boolean mIsNext;
        public LinearOnClickListener(int position, boolean isNext, int position1,
                                     ViewHolder holder) {
            // Built twice per page in instantiateItem, once for each button, with that binding's
            // holder.
            this.mPosition = position;
            this.mPosition1 = position1;
            this.viewHolder = holder;
            this.mIsNext = isNext;
        }

        @Override
        public void onClick(View v) {

            // type is read at click time, so the listener follows the adapter's mode as it is when
            // the button is pressed.
            if (type) {      //考试试卷

                // The question and the answer both come from the button's own page.
                ExamTopicInfo examTopicInfo = dataItems.get(mPosition1);
                // Reads the bean from pageAnswers instead of the field, so saving always uses the
                // button's own page even after a neighbour was built later.
                ExamListBean mExamListBean = pageAnswers.get(mPosition1);
                String que_type = examTopicInfo.que_type;

                // Next on the last page, where the target equals the page count. In a one-page
                // paper, next on page 0 targets 1 and submits at once.
                if (mPosition == viewItems.size()) {
                    // que_type must be non-null here, because a switch on a null String throws
                    // NullPointerException.
                    switch (que_type) {
                        case "1":
                            // Until now the last page's answer exists only in its bean. Committing
                            // it before the list is built makes it part of the submission.
                            if (mExamListBean.getResult() != null) {
                                map_answer.put(examTopicInfo.id, mExamListBean);   // 答过的题放进容器里
                            }
                            // The list holds all of map_answer's values in that map's iteration
                            // order, one per question id. A question answered several times is
                            // therefore sent once, with its latest bean.
                            listUserInfo = new ArrayList<>();
                            for (ExamListBean value : map_answer.values()) {
                                listUserInfo.add(value);
                            }

                            if (answerQuestionListener != null) {
                                // The listener receives the paper id and this new list; the
                                // submission itself is left to the listener.
                                answerQuestionListener.submit(id, listUserInfo);
                            }

                            break;

                        // Types "2" and "3" submit exactly as "1" does.
                        case "2":
                            if (mExamListBean.getResult() != null) {
                                map_answer.put(examTopicInfo.id, mExamListBean);   // 答过的题放进容器里
                            }
                            listUserInfo = new ArrayList<>();
                            for (ExamListBean value : map_answer.values()) {
                                listUserInfo.add(value);
                            }
                            if (answerQuestionListener != null) {
                                answerQuestionListener.submit(id, listUserInfo);
                            }
                            break;

                        case "3":
                            if (mExamListBean.getResult() != null) {
                                map_answer.put(examTopicInfo.id, mExamListBean);   // 答过的题放进容器里
                            }
                            listUserInfo = new ArrayList<>();
                            for (ExamListBean value : map_answer.values()) {
                                listUserInfo.add(value);
                            }
                            if (answerQuestionListener != null) {
                                answerQuestionListener.submit(id, listUserInfo);
                            }
                            break;

                        // For any other type the page's bean is not committed. With no saved
                        // answer for this question, a toast asks the user to choose an option;
                        // with a saved answer the click does nothing. Nothing is submitted in
                        // either case.
                        default:
                            if (!map_answer.containsKey(examTopicInfo.id)) {
                                ToastUtils.showSingleToast("请选择选项");
                                return;
                            }
                            break;
                    }

                } else if (mPosition == -1) {
                    // Back on the first page: nothing is saved and the page stays where it is.
                    ToastUtils.showSingleToast("已经是第一页");
                    return;
                } else {
                    // Both directions commit the page's bean when it has a result, then ask the
                    // activity to show the target page. Every page change made with these buttons
                    // therefore saves the page being left.
                    if (mIsNext) {
                        if (mExamListBean.getResult() != null) {
                            System.out.println("mId==" + mExamListBean.getQue_id() + " mValue==" +
                                    mExamListBean.getResult());
                            map_answer.put(examTopicInfo.id, mExamListBean);   // 答过的题放进容器里
                        }
                        // The activity performs the actual page change; this listener never moves
                        // the pager itself.
                        mContext.setCurrentView(mPosition);
                    } else {
                        if (mExamListBean.getResult() != null) {
                            System.out.println("1mId==" + mExamListBean.getQue_id() + " 1mValue==" +
                                    mExamListBean.getResult());
                            map_answer.put(examTopicInfo.id, mExamListBean);   // 答过的题放进容器里
                        }
                        mContext.setCurrentView(mPosition);

                    }
                }

            } else {
                // 错题重做
                if (mPosition == viewItems.size()) {
                    // Next on the last review page closes the activity; no answers are collected
                    // in this mode.
                    mContext.finish();
                } else if (mPosition == -1) {
                    ToastUtils.showSingleToast("已经是第一页");
                    return;
                } else {
                    // All other review clicks only navigate.
                    mContext.setCurrentView(mPosition);
                }
            }
        }
    }

    public int getPosition() {
        // Position of the latest instantiateItem call, which may be a neighbour of the page on
        // screen.
        return mRealPosition;
    }

    public ExamListBean getExamListBean() {
        // Bean of the most recently built page, not of the shown page; pageAnswers holds the bean
        // for each position.
        return mExamListBean;
    }

    public Map<Integer, ExamListBean> getAnswerMap() {
        // Returns the live map, the same object given to the constructor, so changes made through
        // it change what the next submission sends.
        return map_answer;
    }

    public Map<Integer, Integer> getGrayPosition() {
        // Live map from question id to page index, filled as questions are first answered and
        // never emptied here.
        return grayPosition;
    }

    public Map<Integer, String> getmultipleMap() {
        // Live map of multiple-choice selections. Editing it changes the set that the next tap on
        // that question toggles from, and a value outside the sorted form matches no branch, so
        // such a tap changes nothing.
        return map_multiple;
    }


    /**
     * Callback for the final exam submission. answers is a new list built from map_answer's values
     * for each call.
     */
    public interface AnswerQuestionListener {
        void submit(int id, List<ExamListBean> answers);
    }
}
