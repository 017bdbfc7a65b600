/*
 * Shows the topic types for one training category in a list and opens TrainingCourseActivity for a
 * tapped row. getInstance stores the category as the "type" argument, and initViewsAndEvents reads
 * it back with the saved token, asks SafeTrainingPresenter for topic types, then builds the list
 * and its click handler. The presenter answers through the SafeTrainingView callbacks: success
 * hides the empty view and hands the rows to the adapter, while empty, failed and error results
 * show the empty view and the loading callbacks do nothing. onDestroyView detaches the presenter.
 */
package com.talrotor.platform.ui.fragment.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.http.bean.zxzx.TopicTypeInfo;
import com.talrotor.platform.ui.activity.training.TrainingCourseActivity;
import com.talrotor.platform.ui.adapter.training.TrainingCourseItemAdapter;
import com.talrotor.platform.ui.base.BaseAdapter;
import com.talrotor.platform.ui.presenter.implement.SafeTrainingPresenter;
import com.talrotor.platform.ui.view.zxzx.SafeTrainingView;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.List;

@Deprecated
public class TrainingCourseListFrament extends ZxBaseFragment implements SafeTrainingView {
    private String type;
    @BindView(R.id.rv_train_course)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private TrainingCourseItemAdapter mAdapter;
    private SafeTrainingPresenter mPresenter;
    @BindView(R.id.zx_id_activity_emptyView)
    LinearLayout emptyView;
    private String mToken;


    /**
     * The title passed here is the value initViewsAndEvents later reads as "type" and sends as the
     * topic-type query.
     */
    public static TrainingCourseListFrament getInstance(String title) {
        TrainingCourseListFrament sf = new TrainingCourseListFrament();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    public int layoutId() {
        return R.layout.zx_train_course_fragment_list;
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Reads the value getInstance stored; the token falls back to an empty string when none is
        // saved under that key.
        type = getArguments().getString("type");
        mToken = PreferencesUtil.getString(activity, "com.talrotor.platform.token", "");
        mPresenter = new SafeTrainingPresenter(activity, this);
        mPresenter.getTopicType(type, mToken);
        init();
        initEvent();

    }

    private void init() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new TrainingCourseItemAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initEvent() {
        // The list reference is taken once here, and each tap reads the row at the clicked
        // position from it to fill the topicId, bankName and bank_time extras.
        List<TopicTypeBean> dataSet = mAdapter.getDataSet();
        mAdapter.setOnItemClickListener(new BaseAdapter.onRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intentTrain = new Intent(activity, TrainingCourseActivity.class);
                Bundle bundle = new Bundle();
                // String.valueOf turns the id into text, so the topicId extra is a String whatever
                // the id's type.
                bundle.putString("topicId", String.valueOf(dataSet.get(position).id));
                bundle.putString("bankName", dataSet.get(position).bank_name);
                bundle.putString("bank_time", dataSet.get(position).bank_time);
                intentTrain.putExtras(bundle);
                getContext().startActivity(intentTrain);
            }
        });
    }

    @Override
    public void showTopicTypeSuccess(TopicTypeInfo topicTypeInfo) {
        emptyView.setVisibility(View.GONE);
        mAdapter.updateData(topicTypeInfo.data);

    }

    @Override
    public void showTopicTypeEmpty(String msg) {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopicTypeFail(String msg) {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // A generic error is shown the same way as an empty or failed topic-type result.
        emptyView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detach();
    }
}
