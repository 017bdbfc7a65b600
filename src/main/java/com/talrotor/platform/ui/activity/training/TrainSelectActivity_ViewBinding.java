/*
 * Connects each annotated view field of TrainSelectActivity to its view in the layout and later
 * clears them. The constructor looks up every id once and assigns the field. unbind nulls the same
 * fields and the stored target, and may run only once.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class TrainSelectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call and throw.
   */
  private TrainSelectActivity target;

  public TrainSelectActivity_ViewBinding(TrainSelectActivity target) {
    // With no explicit root, views are searched in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrainSelectActivity_ViewBinding(TrainSelectActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and the quoted field name is used in that error message.
    target.bar = Utils.findRequiredViewAsType(source, R.id.train_select_bar, "field 'bar'", ZxActionBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.train_select_nameTxt, "field 'nameTxt'", AppCompatTextView.class);
    target.allCountTxt = Utils.findRequiredViewAsType(source, R.id.train_select_allCountTxt, "field 'allCountTxt'", AppCompatTextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.train_select_countTxt, "field 'countTxt'", AppCompatTextView.class);
    target.allTipCountTxt = Utils.findRequiredViewAsType(source, R.id.train_select_allTipCountTxt, "field 'allTipCountTxt'", AppCompatTextView.class);
    target.allTipTimeTxt = Utils.findRequiredViewAsType(source, R.id.train_select_allTipTimeTxt, "field 'allTipTimeTxt'", AppCompatTextView.class);
    target.totalScoreTxt = Utils.findRequiredViewAsType(source, R.id.train_select_totalScoreTxt, "field 'totalScoreTxt'", AppCompatTextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.train_select_typeTxt, "field 'typeTxt'", AppCompatTextView.class);
    target.qualifiedScoreTxt = Utils.findRequiredViewAsType(source, R.id.train_select_qualifiedScoreTxt, "field 'qualifiedScoreTxt'", AppCompatTextView.class);
    target.tipTxt = Utils.findRequiredViewAsType(source, R.id.train_select_tipTxt, "field 'tipTxt'", AppCompatTextView.class);
    target.startExam = Utils.findRequiredViewAsType(source, R.id.train_select_startExam, "field 'startExam'", SuperTextView.class);
    target.analogExam = Utils.findRequiredViewAsType(source, R.id.train_select_analogExam, "field 'analogExam'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    TrainSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then every field is nulled, so the activity no longer
    // holds the views after unbinding.
    this.target = null;

    target.bar = null;
    target.nameTxt = null;
    target.allCountTxt = null;
    target.countTxt = null;
    target.allTipCountTxt = null;
    target.allTipTimeTxt = null;
    target.totalScoreTxt = null;
    target.typeTxt = null;
    target.qualifiedScoreTxt = null;
    target.tipTxt = null;
    target.startExam = null;
    target.analogExam = null;
  }
}
