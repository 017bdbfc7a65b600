/*
 * Wraps another BaseAdapter and adds an optional header at position 0 plus one footer row after
 * the wrapped items. The footer's look follows a load state: loading, no more data, or no data.
 * When the loading footer is bound, it asks a LoadMoreCallback for the next page and passes it an
 * ILoadCallback. That callback's outcome sets the state and redraws the list, which can turn the
 * footer into an end row or an empty row and stop further requests. Data rows are created and
 * bound by the wrapped adapter, with the header offset removed.
 */
package com.talrotor.platform.ui.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrotor.platform.R;

/**
 * RecyclerView加载更多，包装adapter
 * （加在列表尾部） 若需要加入头部，可扩展使用
 *
 */
@Deprecated
public class BaseLoadMoreAdapter<T> extends BaseAdapter<T>
{


    // 加载状态：1 有更多数据，2 没有更多数据，3 没有数据
    private int LoadState = 1;
    /**
     * Page size passed with every load request.
     */
    private final static int mPageSize = 10;
    // 真实的adapter
    private BaseAdapter<T> mAdapter;
    //头部View

    private View mHeaderView;
    /**
     * Chooses the empty-state layout: "sign" and "company" each select their own layout, and any
     * other value, null included, selects the default one.
     */
    private String mSign;

    public LoadMoreCallback getmOnLoad() {
        return mOnLoad;
    }

    private LoadMoreCallback mOnLoad;

    public BaseLoadMoreAdapter(BaseAdapter adapter, String sign)
    {
        mAdapter = adapter;
        mSign = sign;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Footer view types are the layout resource ids themselves, so each branch can inflate
        // viewType directly; any other type is left to the wrapped adapter.
        if (viewType == TYPE_HEADER)
        {
            return new HeadViewVH(mHeaderView);
        }
        else if (viewType == R.layout.zx_item_personal_loadend)
        {
            // 最后一个item没有更多数据(防止重复加载)
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            NoMoreItemVH holder = new NoMoreItemVH(view);
            return holder;
        }
        else if (viewType == R.layout.zx_item_personal_loadmore)
        {
            // 最后一个item正在加载
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            LoadingItemVH holder = new LoadingItemVH(view);
            return holder;
        }
        else if (viewType == R.layout.zx_item_personal_loadempty)
        {
            // 没有数据
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            NodateItemVH  holder  = new NodateItemVH(view);
            return holder;
        }else if(viewType == R.layout.zx_item_personal_loadempty_special){
            // 没有数据
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            NodateItemSpecialVH holder = new NodateItemSpecialVH(view);
            return holder;
        }else if(viewType == R.layout.zx_item_company_loadempty_special){
           // 没有数据
           View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
           NodateItemCompanyVH holder = new NodateItemCompanyVH(view);
           return holder;
       }

        return mAdapter.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Each bind of the loading footer starts a request; only a change of state away from 1
        // replaces the footer and stops the requests.
        if (holder instanceof LoadingItemVH)
        {
            if (mHeaderView != null)
            {
                // Example: three wrapped items with a header give five rows with the footer at 4,
                // so this asks for position 3, size 10; without a header the footer is at 3 and
                // the request is the same. Either way the position equals the count of wrapped
                // items already shown.
                requestData(position - 1, mPageSize);
            } else
            {
                requestData(position, mPageSize);
            }


        } else if (!(holder instanceof HeadViewVH) && !(holder instanceof NoMoreItemVH) && !(holder instanceof NodateItemVH)&& !(holder instanceof NodateItemSpecialVH)&&!(holder instanceof NodateItemCompanyVH))
        {

            // 其他adapter正常绑定UI
            mAdapter.onBindViewHolder(holder, mHeaderView != null ? position - 1 : position);
        }
    }

    private void requestData(int position, int size)
    {
        // Without a callback nothing is requested and the footer stays in the loading state.
        if (mOnLoad != null)
        {
            // Each outcome records the state and redraws the whole list.
            mOnLoad.load(position, size, new ILoadCallback()
            {
                @Override
                // 还有更多数据,更新adapter
                public void onSuccess()
                {
                    notifyDataSetChanged();
                    LoadState = 1;
                }

                @Override
                // 最后一条，没有更多数据了
                public void onFailure()
                {
                    // Marks the list as complete; the redraw turns the footer into the end row, so
                    // no further requests follow.
                    LoadState = 2;
                    notifyDataSetChanged();
                }

                //首次加载没有数据
                @Override
                public void onEmpty() {
                    // Used when the first load returns nothing; the redraw shows one of the three
                    // empty layouts, as chosen by mSign.
                    LoadState = 3;
                    notifyDataSetChanged();

                }
            });
        }
    }

    // header
    public void setHeaderView(View headerView)
    {
        mHeaderView = headerView;
        // Reports the header as a new row at 0, which getItemCount and getItemViewType now take
        // into account.
        this.notifyItemInserted(0);
    }

    public View getHeaderView()
    {
        return mHeaderView;
    }

    /**
     * 是否更多的接口
     */
    public interface LoadMoreCallback
    {


        void load(int position, int size, ILoadCallback callback);
    }

    /**
     * 更新是否有更多数据
     */
    public interface ILoadCallback
    {
        void onSuccess();

        void onFailure();

        void onEmpty();
    }

    /**
     * 提供给adapter使用，更新更多数据的标记
     */
    public void setHasMoreData()
    {
        // Lets the caller set the state directly; unlike the load callbacks, these setters do not
        // redraw the list.
        LoadState = 1;
    }

    public void setNoMoreData()
    {
        LoadState = 2;
    }


    public void setNoData(){
        LoadState = 3;
    }

    public int getLoadState(){
        return LoadState;
    }
    /**
     * 根据position位置来获取item类型
     * 这里有用到此方法来判断第一个和最后
     *
     * @param position
     */
    @Override
    public int getItemViewType(int position)
    {


        if (mHeaderView != null && position == 0)
        {
            return TYPE_HEADER;
        }

        // The last row is always the footer; a LoadState outside 1 to 3 falls through and lets the
        // wrapped adapter decide its type.
        if (position == getItemCount() - 1)
        {
            if (LoadState == 1)
            {
                return R.layout.zx_item_personal_loadmore;
            }
            else if (LoadState == 2)
            {
                return R.layout.zx_item_personal_loadend;

            }else if(LoadState ==3)
            {
                if(TextUtils.equals(mSign,"sign"))
                {
                    return R.layout.zx_item_personal_loadempty_special;
                }else if(TextUtils.equals(mSign,"company")){
                    return R.layout.zx_item_company_loadempty_special;
                }else
                {
                    return R.layout.zx_item_personal_loadempty;

                }
            }
        }
        return mAdapter.getItemViewType(position);

    }

    /**
     * 返回所有数据的数量，当前数量加上切换状态所占的1个
     *
     * @return 所有数据的数量
     */
    @Override
    public int getItemCount()
    {
        //当有头部时，外加头部
        if (mHeaderView != null)
        {
            // Adds one row for the header and one for the footer; with no header only the footer
            // is added, so an empty wrapped adapter still yields one row.
            return mAdapter.getItemCount() + 2;
        }else
            {
            return mAdapter.getItemCount() + 1;
        }
    }

    /**
     * 活动或任务列表加载更多状态设置
     *
     */
    static class LoadingItemVH extends RecyclerView.ViewHolder
    {
        public LoadingItemVH(View itemView)
        {
            super(itemView);
        }
    }

    static class NoMoreItemVH extends RecyclerView.ViewHolder
    {
        public NoMoreItemVH(View itemView)
        {
            super(itemView);
        }
    }

    //提供给外部调用的头部
    public final static int TYPE_HEADER = 1000;
    static class HeadViewVH extends RecyclerView.ViewHolder {
        public HeadViewVH(View itemView)
        {
            super(itemView);
        }
    }

    static class NodateItemVH extends RecyclerView.ViewHolder
    {
        public NodateItemVH(View itemView)
        {
            super(itemView);
        }
    }

    static class NodateItemSpecialVH extends RecyclerView.ViewHolder{
        public NodateItemSpecialVH(View itemView)
        {
            super(itemView);
        }
    }

    static class NodateItemCompanyVH extends RecyclerView.ViewHolder{
       public NodateItemCompanyVH(View itemView)
       {
           super(itemView);
       }
    }

    /**
     * Must be set before the loading footer is first bound, or that first bind requests nothing.
     */
    public void setLoadCallback(LoadMoreCallback callback)
    {
        mOnLoad = callback;
    }
}
