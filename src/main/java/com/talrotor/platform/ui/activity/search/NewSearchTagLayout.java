/*
 * A compound panel that inflates three tag flow layouts (history, categories and hot words) into
 * itself and reports taps through TagItemClickListener. The owner sets the listener and fills each
 * section with its setter. Each tag tap casts the adapter item at the tapped position to that
 * section's type and forwards it. Views are bound in the constructor and unbound when the panel
 * leaves the window; after that, the setters return without effect.
 */
package com.talrotor.platform.ui.activity.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.NewsListBean;
import com.talrotor.platform.http.bean.zxzx.SearchHistoryBean;
import com.talrotor.platform.http.bean.zxzx.SearchHotWordInfo;
import com.talrotor.platform.widget.flowlayout.FlowLayout;
import com.talrotor.platform.widget.flowlayout.TagAdapter;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewSearchTagLayout extends LinearLayout {
    /**
     * Called on every tag tap and on the delete icon without a null check, so it must be set
     * before the panel is used.
     */
    private TagItemClickListener tagItemClickListener;
    @BindView(R.id.new_search_tag_historyLayout)
    TagFlowLayout historyTagLayout;
    @BindView(R.id.new_search_tag_classifyLayout)
    TagFlowLayout clasifyTagLayout;
    @BindView(R.id.new_search_tag_hotLayout)
    TagFlowLayout hotTagLayout;
    private Unbinder bind;
    private TagAdapter historyAdapter;
    /**
     * Backing list shared with historyAdapter. setHistoryTagLayoutData refills it in place so the
     * adapter sees the new entries.
     */
    private List<SearchHistoryBean> historyList = new ArrayList<>();

    public void setTagItemClickListener(TagItemClickListener tagItemClickListener) {
        this.tagItemClickListener = tagItemClickListener;
    }

    public NewSearchTagLayout(Context context) {
        this(context, null);
    }

    public NewSearchTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSearchTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this panel as root adds the layout as its child, so the bound views exist
        // before onFinishInflate runs.
        View view = inflate(context, R.layout.layout_new_search_tag, this);
        bind = ButterKnife.bind(this, view);
    }

    @Override
    protected void onFinishInflate() {
        // Runs only when the panel is inflated from XML; a panel built in code gets no tag click
        // listeners.
        super.onFinishInflate();

        historyTagLayout.setOnTagClickListener((view, position, parent) -> {
            // The history adapter holds SearchHistoryBean items, and their value text is what gets
            // searched.
            SearchHistoryBean item = (SearchHistoryBean) historyTagLayout.getAdapter().getItem(position);
            tagItemClickListener.historyItemClick(item.value);
            return true;
        });

        clasifyTagLayout.setOnTagClickListener((view, position, parent) -> {
            // Passes the whole category, so the listener receives both its title and its id.
            NewsListBean.NewsListInfoBean item = (NewsListBean.NewsListInfoBean) clasifyTagLayout.getAdapter().getItem(position);
            tagItemClickListener.classifyItemClick(item);
            return true;
        });

        hotTagLayout.setOnTagClickListener((view, position, parent) -> {
            SearchHotWordInfo.TailsEntity item = (SearchHotWordInfo.TailsEntity) hotTagLayout.getAdapter().getItem(position);
            tagItemClickListener.hotItemClick(item);
            return true;
        });
    }

    @OnClick({R.id.new_search_tag_delPic})
    public void onClick(View view) {
        if (view.getId() == R.id.new_search_tag_delPic) {
            // Only forwards the click. The panel's own clearAllHistoryData is a separate method
            // that empties the history section.
            tagItemClickListener.clearAllHistoryData();
        }
    }

    public void clearAllHistoryData() {
        // Empties the backing list and the laid-out chips, then hides the section.
        historyList.clear();
        historyTagLayout.removeAllViews();
        historyTagLayout.setVisibility(GONE);
    }

    @SuppressWarnings("unchecked")
    public void setHistoryTagLayoutData(List<SearchHistoryBean> datas) {
        if (historyTagLayout == null) return;
        historyList.clear();
        historyList.addAll(datas);

        if (historyAdapter == null) {
            historyAdapter = new TagAdapter<SearchHistoryBean>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistoryBean entity) {
                    TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, historyTagLayout, false);
                    view.setText(entity.value);
                    return view;
                }
            };
            historyTagLayout.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyDataChanged();
        }

        if (historyList != null && historyList.size() > 0) {
            historyTagLayout.setVisibility(VISIBLE);
        } else {
            historyTagLayout.setVisibility(GONE);
        }
    }

    @SuppressWarnings("unchecked")
    public void setClassifyTagLayoutData(ArrayList<NewsListBean.NewsListInfoBean> datas) {
        if (clasifyTagLayout == null) return;

        // Sets a new adapter on each call, replacing the previous categories; each chip shows the
        // category title.
        clasifyTagLayout.setAdapter(new TagAdapter<NewsListBean.NewsListInfoBean>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, NewsListBean.NewsListInfoBean entity) {
                TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_item_search_list, clasifyTagLayout, false);
                view.setText(entity.title);
                return view;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setHotTagLayoutData(List<SearchHotWordInfo.TailsEntity> datas) {
        if (hotTagLayout == null) return;

        // Like the category section: each call replaces the adapter, and each chip shows the
        // entry's word.
        hotTagLayout.setAdapter(new TagAdapter<SearchHotWordInfo.TailsEntity>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHotWordInfo.TailsEntity entity) {
                TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_item_search_list, hotTagLayout, false);
                view.setText(entity.word);
                return view;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding nulls the bound views, which is what the setters' null checks test for; the
        // history list is dropped as well.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        if (historyList != null) historyList.clear();
        historyList = null;
        super.onDetachedFromWindow();
    }

    /**
     * Receives clicks on the history, classify and hot tags.
     */
    public interface TagItemClickListener {
        /**
         * Fired by the delete icon through onClick.
         */
        void clearAllHistoryData();

        /**
         * Receives the value text of the tapped history entry.
         */
        void historyItemClick(String item);

        void classifyItemClick(NewsListBean.NewsListInfoBean item);

        void hotItemClick(SearchHotWordInfo.TailsEntity item);
    }
}
