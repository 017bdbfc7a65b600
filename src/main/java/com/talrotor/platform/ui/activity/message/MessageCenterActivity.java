/*
 * Shows the user's messages as a paged list with pull-to-refresh, and opens a detail screen when a
 * message is tapped. The first load, pull-to-refresh and the network retry button all reset to
 * page 1 with state 1, while load-more moves to the next page with state 2. requestData sends the
 * request through the presenter, and the list callbacks read the shared state field to decide
 * whether to replace or append rows. Tapping an unread item asks the presenter to mark it read,
 * and that callback updates the row at the saved position and posts two EventBus events.
 */
package com.talrotor.platform.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MessageCenterBean;
import com.talrotor.platform.http.bean.zxzx.MessageCenterInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.http.msg.MainInfoEvent;
import com.talrotor.platform.ui.activity.consult.AskerDetailActivity;
import com.talrotor.platform.ui.adapter.message.MessageCenterAdapter;
import com.talrotor.platform.ui.presenter.implement.MessageCenterPresenter;
import com.talrotor.platform.ui.view.zxzx.MessageCenterView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseAppCompatActivity implements MessageCenterView{

    @BindView(R.id.ab_message_center)
    ZxActionBar mActionBar;

    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sv_common_emptyView)
    StateView emptyStateView;
    @BindView(R.id.sv_common_netStateView)
    StateView netStateView;

    /**
     * Next page to request, counted from 1; load-more raises it before requesting, and a failed
     * load-more lowers it again so the same page is retried.
     */
    private int page = 1;
    /**
     * 1 marks a reload from the first page, whose rows replace the list, and 2 marks a load-more,
     * whose rows are appended; both list callbacks read it.
     */
    private int state = 1;
    /**
     * Row last tapped, used by showsignMsgStateSuccess to refresh that row's read marker.
     */
    private int mPosition;
    /**
     * Set in onDestroy so that list callbacks arriving late do nothing.
     */
    private boolean isExit = false;

    private MessageCenterPresenter mPresenter;
    private MessageCenterAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_message;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("消息中心", R.color.color_ffffff);
        mPresenter = new MessageCenterPresenter(this,this);
        adapter = new MessageCenterAdapter(R.layout.zx_item_message_center);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Load-more is switched off while a reload is in flight so scrolling cannot start a second
        // request; both list callbacks switch it back on.
        refreshLayout.setOnRefreshListener(() -> {
            state = 1;
            page = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });
        adapter.setOnLoadMoreListener(() -> {
            state = 2;
            page++;
            requestData();
        }, recyclerView);
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            state = 1;
            page = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });
        // The first load shows the spinner and takes the same page 1, state 1 path as a manual
        // refresh.
        refreshLayout.setRefreshing(true);
        initEvent();
        requestData();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            MessageCenterBean.RowsEntity item = this.adapter.getItem(position);
            int msg_type = item.msg_type;
            // This local holds the item's read state and shadows the state field; a mark-read
            // request is sent only when it is 0.
            int state = item.state;
            // 系统消息
            if (msg_type == 1 || msg_type == 4) {
                if(state == 0){
                    mPresenter.signMsgState(UserInfoUtil.getToken(), String.valueOf(item.id));
                }
                Intent intent = new Intent(MessageCenterActivity.this, MessageInfoDetailActivity.class);
                Bundle bundle = new Bundle();
                // The "mId" key must match the key MessageInfoDetailActivity reads from its
                // extras.
                bundle.putString("mId", String.valueOf(item.id));
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (msg_type == 2) {
                if(state == 0){
                    mPresenter.signMsgState(UserInfoUtil.getToken(), String.valueOf(item.id));
                }
                Intent intent = new Intent(MessageCenterActivity.this, AskerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(item.tails.msg_consultid));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void requestData() {
        // Page size is fixed at 10, and both page and size are sent as strings.
        mPresenter.getMessageList(UserInfoUtil.getToken(), "" + page, "10");
    }

    @Override
    public void showMessageListSuccess(MessageCenterInfo info) {
        if (isExit) return;
        netStateView.hidden();
        List<MessageCenterBean.RowsEntity> rows = info.data.rows;
        // On a reload, a null or empty row list clears the adapter and shows the empty view in
        // place of the list.
        if(state == 1){
         if (rows != null && rows.size() > 0) {
                adapter.setNewData(rows);
                emptyStateView.hidden();
            } else {
                adapter.setNewData(null);
                emptyStateView.show();
            }
            adapter.setEnableLoadMore(true);
            refreshLayout.setRefreshing(false);
        }else if (state == 2){
            // A non-empty page is appended; an empty one marks the end of the list, so no further
            // pages are requested.
            if(rows!=null && rows.size() >0){
                adapter.addData(rows);
                adapter.loadMoreComplete();
            }else{
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showMessageListFail(String message) {
        if (isExit) return;
        emptyStateView.hidden();
        // The network error view replaces the list only when nothing has been loaded yet;
        // otherwise the rows already shown stay visible.
        if(adapter.getData().isEmpty()){
            netStateView.show();
        }else{
            netStateView.hidden();
        }
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // Example: a load-more for page 3 fails, page drops back to 2, and the next load-more asks
        // for page 3 again.
        if (state == 2) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void showsignMsgStateSuccess(MsgInfo info) {
        // Refreshes the tapped row's read marker and posts two events for subscribers elsewhere to
        // react to.
        adapter.refreshPointState(mPosition);
        EventBus.getDefault().post(new MainInfoEvent());
        EventBus.getDefault().post(new GetUserDateEvent());
    }

    @Override
    public void showsignMsgStateFail(String message) {

    }

    @Override
    protected void onDestroy() {
        // The flag is raised before teardown, so list callbacks that arrive while the screen is
        // being destroyed are ignored.
        isExit = true;
        super.onDestroy();
        mPresenter.detach();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
