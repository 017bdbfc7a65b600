/*
 * Shows course search results for the keyword in title as a two-column grid with pull-to-refresh
 * and incremental loading. initViewsAndEvents wires the refresh and load-more listeners, which set
 * page and state and then call requestData. requestData hands the token, keyword, page and a page
 * size of 10 to SearchCoursePresenter, which reports back through showSearchCourseSuccess or
 * showSearchCourseFaile. The state field tells those callbacks whether to replace the list (1) or
 * append to it (2). The page field is shared between the listeners and the failure path.
 */
package com.talrotor.platform.ui.fragment.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.SearchCourseBean;
import com.talrotor.platform.http.bean.zxzx.SearchCourseInfo;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.presenter.implement.SearchCoursePresenter;
import com.talrotor.platform.ui.view.zxzx.SearchCourseView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.GridSpacingItemDecoration;

import java.util.List;

@Deprecated
public class SearchResultCourseFrament extends ZxBaseFragment implements SearchCourseView {

    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.result_course_activity_emptyView)
    LinearLayout emptyView;
    private BaseQuickAdapter<SearchCourseBean.RowsEntity, BaseViewHolder> adapter;
    /**
     * 1 means the next response replaces the first page; 2 means it is appended as a further page.
     */
    private int state = 1;
    private int page = 1;
    /**
     * Search keyword set from outside; while it is empty, requestData sends nothing.
     */
    public String title = "";
    private SearchCoursePresenter mPresenter;
    /**
     * Counts requestData calls; the presenter is created only while this is still zero, so one
     * instance serves every later request.
     */
    private int control;

    @Override
    public int layoutId() {
        return R.layout.zx_search_result_course_fragment;
    }

    /**
     * The three loading and error hooks of the view interface do nothing; results and failures
     * arrive only through the two search callbacks below.
     */
    @Override
    public void showError(String msg) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Counts completed responses, successful or failed; while it is zero a failure shows no toast,
     * so only the first request can fail silently.
     */
    private int requestCount = 0;

    @Override
    protected void initViewsAndEvents() {
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Pull-to-refresh restarts from page 1 in replace mode and turns load-more off until the
        // first-page response turns it back on.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });
        adapter = new BaseQuickAdapter<SearchCourseBean.RowsEntity, BaseViewHolder>(R.layout.zx_item_search_recult_course) {
            @Override
            protected void convert(BaseViewHolder helper, SearchCourseBean.RowsEntity item) {
                helper.setText(R.id.tv_course_video_title1, item.title);
                ImageUtils.showImage(mContext, (ImageView) helper.getView(R.id.iv_course_video_one), item.cover, 0);
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request. A failed load-more rolls it back.
            page = (page + 1);
            state = 2;
            requestData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SearchCourseBean.RowsEntity item = (SearchCourseBean.RowsEntity) adapter.getItem(position);
            ArrayMap map = new ArrayMap();
            // The course is passed as free only when vip_tag equals 2; any other value sends
            // false.
            map.put("isFree", item.vip_tag == 2);
            map.put("topicId", item.bank_id);
            map.put("video_id", item.id);
            jumpActivity(map, NewSafeTrainingActivity.class);


        });
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        // Two columns, matching the column count given to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        recyclerView.setAdapter(adapter);
        // The spinner is shown before the first request, which runs as soon as the views are
        // wired, with page 1 and state 1.
        refreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    public void requestData() {
        if (control == 0) {
            mPresenter = new SearchCoursePresenter(activity, this);
        }
        control++;
        if (!TextUtils.isEmpty(title)) {
            // Token, keyword, page number and a fixed page size of 10 are all sent as strings.
            mPresenter.searchCourse(UserInfoUtil.getToken(), title, String.valueOf(page), "10");
        }

    }

    @Override
    public void showSearchCourseSuccess(SearchCourseInfo info) {
        requestCount++;
        List<SearchCourseBean.RowsEntity> list = info.data.rows;
        // On the first page, an empty or null list shows the empty view. The adapter data is
        // cleared in that case.
        if (state == 1) {
            if (list != null && list.size() > 0) {
                adapter.setNewData(list);
                emptyView.setVisibility(View.GONE);
            } else {
                adapter.setNewData(null);
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            // An empty or null further page ends load-more instead of completing it.
            if (list != null && list.size() > 0) {
                adapter.addData(list);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showSearchCourseFaile(String msg) {
        // Worked example: the very first request fails, requestCount is 0, so no toast appears and
        // the count becomes 1; every later failure shows msg.
        if (requestCount != 0) {
            ToastUtils.showToast(msg);
        }
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        if (state == 2) {
            // For example, with page 1 loaded, the load-more listener raises page to 2, the
            // request fails, and page returns to 1 so the next attempt asks for 2 again.
            page--;
        }
        adapter.loadMoreFail();
        requestCount++;
    }

    /**
     * Public entry for a reload from page 1 that, unlike the pull gesture, leaves load-more
     * enabled and does not start the spinner.
     */
    public void onRefresh() {
        state = 1;
        page = 1;
        requestData();
    }

}
