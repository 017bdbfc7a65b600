/*
 * Connects AnswerQuestionActivity to its layout. It looks up the back, title, count, pause and
 * page-number views, the bottom bar, the post view and the VoteSubmitViewPager by id, and stores
 * them in the activity's fields. The pause, post and page-size views all forward clicks to the
 * activity's single onClick; the first two also fill fields, while the page-size view is bound
 * only for its click. unbind nulls every field, detaches the three listeners and throws if called
 * twice.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.VoteSubmitViewPager;

/**
 * * onClick : tv_answer_question_pause
 * * onClick : rl_answer_qusetion_post
 * * onClick : rl_answer_question_pagesize
 * Class : AnswerQuestionActivity
 */
public class AnswerQuestionActivity_ViewBinding implements Unbinder {
  private AnswerQuestionActivity target;

  /**
   * Held so unbind can remove their listeners; pageSizeClickView is the only reference to that
   * view.
   */
  private View pauseClickView;
  private View bottomLeftClickView;
  private View pageSizeClickView;

  public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
    // Searches the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view's class, so the view with id tv_answer_question_cancel must be
    // an ImageView and iv_answer_question_v1 a TextView, or binding throws; mIv_back gets no click
    // listener here.
    target.mIv_back = Utils.findRequiredViewAsType(source, R.id.tv_answer_question_cancel, "field 'mIv_back'", ImageView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_answer_question_title, "field 'mTv_title'", TextView.class);
    target.mTv_count = Utils.findRequiredViewAsType(source, R.id.iv_answer_question_v1, "field 'mTv_count'", TextView.class);
    // One lookup serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_answer_question_pause, "field 'mIv_pause' and method 'onClick'");
    target.mIv_pause = Utils.castView(view, R.id.tv_answer_question_pause, "field 'mIv_pause'", ImageView.class);
    pauseClickView = view;
    // Debouncing drops a repeat click that arrives before the last one is handled; onClick tells
    // the three click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_vp_numb = Utils.findRequiredViewAsType(source, R.id.iv_answer_question_numb, "field 'mTv_vp_numb'", TextView.class);
    target.mRl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_answer_question_bottom, "field 'mRl_bottom'", RelativeLayout.class);
    // Bound both as the mRl_bottom_left field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_answer_qusetion_post, "field 'mRl_bottom_left' and method 'onClick'");
    target.mRl_bottom_left = Utils.castView(view, R.id.rl_answer_qusetion_post, "field 'mRl_bottom_left'", RelativeLayout.class);
    bottomLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_answer_question, "field 'mViewPager'", VoteSubmitViewPager.class);
    // Listener only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_answer_question_pagesize, "method 'onClick'");
    pageSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so a second call throws before any view is touched.
    this.target = null;

    target.mIv_back = null;
    target.mTv_title = null;
    target.mTv_count = null;
    target.mIv_pause = null;
    target.mTv_vp_numb = null;
    target.mRl_bottom = null;
    target.mRl_bottom_left = null;
    target.mViewPager = null;

    // Listeners are removed because their anonymous classes hold the activity.
    pauseClickView.setOnClickListener(null);
    pauseClickView = null;
    bottomLeftClickView.setOnClickListener(null);
    bottomLeftClickView = null;
    pageSizeClickView.setOnClickListener(null);
    pageSizeClickView = null;
  }
}
