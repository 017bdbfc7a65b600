/*
 * Runs a search screen that shows saved search history, server-supplied hot words and news
 * category tags, then swaps that panel for a two-tab pager of course and news results once a
 * search runs. Search history is kept in a list that each typed search reloads from shared
 * preferences, updates and writes back. Both the history tags and the hot-word tags are redrawn by
 * posting messages to a handler that reaches the screen through a soft reference. Category ids
 * from the news title request are joined into allIds, which text searches pass to the news tab,
 * while a category tag passes only its own id. The pager and its indicator are built on the first
 * search and reused afterwards; each later search only updates the fragments' fields and calls
 * onRefresh.
 */
package com.talrotor.platform.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.NewsListBean;
import com.talrotor.platform.http.bean.zxzx.SearchHotWordInfo;
import com.talrotor.platform.ui.base.PersonalFragmentAdapter;
import com.talrotor.platform.ui.fragment.search.SearchResultCourseFrament;
import com.talrotor.platform.ui.fragment.search.SearchResultNewsFrament;
import com.talrotor.platform.ui.presenter.implement.SearchHotWordPresenter;
import com.talrotor.platform.ui.view.zxzx.SearchHotNewsView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StorageListSPUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.flowlayout.FlowLayout;
import com.talrotor.platform.widget.flowlayout.TagAdapter;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Deprecated
public class ZxSearchActivity extends BaseAppCompatActivity implements SearchHotNewsView {

    private static final String TAG = "ZxSearchActivity";
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";//历史记录在SP中的key
    /**
     * processAction drops the oldest entry once the list holds this many, so history saved through
     * that path never grows past 15.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 15;//保存的最大的条数

    @BindView(R.id.et_search_serach)
    EditText mEt_serach;
    @BindView(R.id.tv_activity_search_back)
    TextView mTv_back;
    @BindView(R.id.iv_activity_search_delete)
    ImageView mIv_delete;
    @BindView(R.id.iv_activity_search_v)
    ImageView mIv_search;
    @BindView(R.id.fl_activity_search_history)
    TagFlowLayout mFl_history;
    @BindView(R.id.fl_activity_search_hot)
    TagFlowLayout mFl_hot;
    @BindView(R.id.fl_activity_search_classTagLayout)
    TagFlowLayout classTagLayout;
    @BindView(R.id.ll_activity_search_history_content)
    LinearLayout mLl_search_content;
    @BindView(R.id.ll_activity_search_result)
    LinearLayout mLl_search_result;
    @BindView(R.id.ll_activity_search_no_date)
    LinearLayout mLl_search_nodate;
    @BindView(R.id.mi_activity_search)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_acitivity_search)
    ViewPager mViewPager;
    private LayoutInflater mInflater;
    private TextView mTv_history;
    private TextView mTv_hot;

    /**
     * Ordered oldest first, newest last; the history tag adapter is built on this same list, so a
     * tag's click position indexes straight into it.
     */
    private List<String> mSearchHistoryLists;//保存历史记录的集合
    /**
     * Only ever appended to, by showSearchHotNewsSuccess; the hot-word adapter is built on this
     * list, so click positions index into it.
     */
    private List<String> hot_strings = new ArrayList<>();//保存热门新闻的集合
    private SearchHotWordPresenter mPresenter;
    private StorageListSPUtils mStorageListSPUtils;
    private SearchHandler handler;
    private List<String> titles;
    private List<Fragment> fragments;
    private PersonalFragmentAdapter mAdapter;
    /**
     * Counts calls to initSearchResult; only its zero value is tested, marking that the pager,
     * fragments and indicator are not built yet.
     */
    private int control;
    private SearchResultCourseFrament mCourseFragment;
    private SearchResultNewsFrament mNewsFragment;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Comma-joined ids of every news category, e.g. "3,7,9"; stays null until the category request
     * succeeds with a non-empty list.
     */
    private String allIds;
    /**
     * Category filter handed to the news fragment: allIds for text, history and hot-word searches,
     * or a single category id after a category tag click.
     */
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_search;
    }

    @Override
    protected void initViewsAndEvents() {
        // Created before initView runs, because initView posts a message to it when saved history
        // exists.
        handler = new SearchHandler(this);
        mInflater = LayoutInflater.from(this);
        String token = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");
        mPresenter = new SearchHotWordPresenter(this, this);
        // Asynchronous; the words arrive in showSearchHotNewsSuccess, which appends them and posts
        // message 2 to draw them.
        mPresenter.searchHotWord(token);
        initView();
        initEvent();

        // Loads the news categories; a missing or empty list leaves classTagLayout without an
        // adapter and allIds null.
        ZxZxClientService.getNesTitle(new RequestCallback<NewsListBean>() {
            @Override
            public void onSuccess(NewsListBean bean) {
                ArrayList<NewsListBean.NewsListInfoBean> taxonomy = bean.data.taxonomy;
                if (taxonomy != null && taxonomy.size() > 0) setClassTagLayoutData(taxonomy);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    private void setClassTagLayoutData(ArrayList<NewsListBean.NewsListInfoBean> taxonomy) {
        StringBuilder builder = new StringBuilder();
        for (NewsListBean.NewsListInfoBean listInfoBean : taxonomy) {
            builder.append(listInfoBean.id).append(",");
        }
        // Drops the trailing comma, so ids 3, 7 and 9 give "3,7,9"; the caller's size check
        // ensures the builder is never empty here.
        allIds = builder.deleteCharAt(builder.length() - 1).toString();
        classTagLayout.setAdapter(new TagAdapter<NewsListBean.NewsListInfoBean>(taxonomy) {
            @Override
            public View getView(FlowLayout parent, int position, NewsListBean.NewsListInfoBean infoBean) {
                TextView textView = (TextView) (LayoutInflater.from(ZxSearchActivity.this)
                        .inflate(R.layout.zx_item_search_list, classTagLayout, false));
                textView.setText(infoBean.title);
                return textView;
            }
        });
        // A category tag search: the news tab gets only this category's id and an empty title
        // through initSearchResult(false), the course tab still searches the tag's title, and the
        // pager jumps to the news page. The title is not added to history.
        classTagLayout.setOnTagClickListener((view, position, parent) -> {
            NewsListBean.NewsListInfoBean mInfoBean = (NewsListBean.NewsListInfoBean) classTagLayout.getAdapter().getItem(position);
            id = (mInfoBean.id + "");
            mEt_serach.setText(mInfoBean.title);
            mEt_serach.setSelection(mInfoBean.title.length());
            ZxSearchActivity.this.initSearchResult(false);
            mViewPager.setCurrentItem(1,false);
            return true;
        });
    }

    private void initView() {
        mSearchHistoryLists = new ArrayList<>();
        mStorageListSPUtils = new StorageListSPUtils(this, TAG);
        //从sp中读取历史记录的集合
        mSearchHistoryLists = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
        // Posts message 1 so the loaded history is drawn as tags; with no saved history the layout
        // keeps no adapter.
        if (mSearchHistoryLists.size() != 0) {
            handler.sendEmptyMessageDelayed(1, 0);
        }
    }

    private void initEvent() {
        //历史查询点击监听
        mFl_history.setOnTagClickListener((view, position, parent) -> {
            // Rerunning a history entry skips processAction, so the history order is left
            // unchanged.
            String itemValue = mSearchHistoryLists.get(position);
            if (!TextUtils.isEmpty(itemValue)) {
                mEt_serach.setText(itemValue);
                mEt_serach.setSelection(itemValue.length());
                id = allIds;
                initSearchResult(true);
            }
            return true;
        });
        //热门查询点击事件
        mFl_hot.setOnTagClickListener((view, position, parent) -> {
            // Hot-word tags search across all categories like typed text, but unlike a typed
            // search they are not saved to history.
            String itemValue = hot_strings.get(position);
            if (!TextUtils.isEmpty(itemValue)) {
                mEt_serach.setText(itemValue);
                mEt_serach.setSelection(itemValue.length());
                id = allIds;
                ZxSearchActivity.this.initSearchResult(true);
            }
            return true;
        });
        // throttleFirst keeps only the first click in each one-second window, so rapid taps on
        // delete, back or search run the action once.
        RxView.clicks(mIv_delete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        clearHistory();
                    }
                });
        RxView.clicks(mTv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        // Like the keyboard action, this path resets id to all category ids before searching.
        RxView.clicks(mIv_search)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Empty or whitespace-only text shows a toast and leaves the current panel
                        // as it is.
                        if (!TextUtils.isEmpty(mEt_serach.getText().toString().trim())) {
                            processAction();
                            if (getCurrentFocus() != null) {
                                //关闭软键盘
                                hideKeyboard(getCurrentFocus(), ZxSearchActivity.this);
                            }
                            id = allIds;
                            initSearchResult(true);
                        } else {
                            ToastUtils.showSingleToast("输入的内容不能为空");
                        }
                    }
                });
        // Acts only on the keyboard's search key or an unspecified action and then returns true;
        // any other action id with text returns false so default handling applies, while empty
        // text shows the toast whatever the action id.
        mEt_serach.setOnEditorActionListener((v, actionId, event) -> {
            if (!TextUtils.isEmpty(mEt_serach.getText().toString().trim())) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //处理具体的搜索逻辑
                    processAction();
                    //关闭软键盘
                    if (getCurrentFocus() != null) {
                        hideKeyboard(getCurrentFocus(), ZxSearchActivity.this);
                    }
                    id = allIds;
                    initSearchResult(true);
                    return true;
                }
            } else {
                ToastUtils.showSingleToast("输入的内容不能为空");
            }
            return false;
        });
    }

    /**
     * On the first call, switches from the history panel to the results panel and builds the
     * pager; on every call, it pushes the query into both fragments and refreshes them. When
     * isSearch is true, the news tab filters by the entered text; when false, the title filter is
     * cleared so only the category ids apply. The course tab always gets the entered text.
     */
    private void initSearchResult(boolean isSearch) {
        if (mLl_search_result.getVisibility() == View.GONE) {
            mLl_search_content.setVisibility(View.GONE);
            mLl_search_result.setVisibility(View.VISIBLE);
        }
        // First call only: titles must be filled before initMagicIndicator, whose adapter reads
        // them, and both fragments must exist before their fields are set below.
        if (control == 0) {
            titles = new ArrayList<>();
            fragments = new ArrayList<>();
            titles.add("课件");
            titles.add("新闻");
            mCourseFragment = new SearchResultCourseFrament();
            mNewsFragment = new SearchResultNewsFrament();
            fragments.add(mCourseFragment);
            fragments.add(mNewsFragment);
            mAdapter = new PersonalFragmentAdapter(getSupportFragmentManager());
            initMagicIndicator();
            mAdapter.setFragmentList(fragments);
            // With only two pages, a limit of 1 keeps the other tab's fragment alive beside the
            // current one.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(mAdapter);
        }
        control++;
        if (isSearch){
            mNewsFragment.title = mEt_serach.getText().toString().trim();
        } else {
            mNewsFragment.title = "";
        }
        mNewsFragment.ids = id;
        // The fields are set before onRefresh so that each fragment reloads with the new query.
        mCourseFragment.title = mEt_serach.getText().toString().trim();
        mCourseFragment.onRefresh();
        mNewsFragment.onRefresh();
    }

    /**
     * 具体的搜索逻辑的处理
     */
    private void processAction() {
        String value = mEt_serach.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showSingleToast("输入的内容不能为空");
            return;
        }
        // Reloads from preferences so the in-memory list follows what is stored; an empty stored
        // list leaves the in-memory list as it is.
        List<String> tempSearchHistorys = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);//每次都从SP中读取数据，然后对集合进行操作，接着保存到SP中
        if (tempSearchHistorys.size() != 0) {
            mSearchHistoryLists.clear();
            mSearchHistoryLists.addAll(tempSearchHistorys);
        }
        // A new query is appended at the end; at the 15-entry cap the oldest entry (index 0) is
        // removed first, so 15 entries A to O plus P become B to P, still 15.
        if (!mSearchHistoryLists.contains(value)) {
            //如果历史条数达到最大值，先删除最早的一条再添加，否则直接添加
            if (mSearchHistoryLists.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {
                //删除集合中的第一条数据
                mSearchHistoryLists.remove(0);
                // 把新的历史数据添加到集合中
                mSearchHistoryLists.add(mSearchHistoryLists.size(), value);
            } else {
                mSearchHistoryLists.add(value);
            }

        } else {
            //如果原始集合中包含当前条目，就删除原始集合中相同条目，重新把数据添加集合的最后位置（删除原先集合位置的数据，重新把最新的输入的数据添加到集合的最后一位）
            //判断当前条目在集合中的位置，然后删除此位置的条目
            int index = -1;
            // Finds the last index holding the value; the contains check above guarantees a match,
            // so index is never -1 at the remove. For example, [A, B, C] searching B becomes [A,
            // C, B].
            for (int i = 0; i < mSearchHistoryLists.size(); i++) {
                if (value.equals(mSearchHistoryLists.get(i))) {
                    index = i;
                }
            }
            //根据索引删除数据
            mSearchHistoryLists.remove(index);
            mSearchHistoryLists.add(mSearchHistoryLists.size(), value);
        }
        // Saved before the redraw is posted, so the stored copy and the drawn tags share the same
        // order.
        mStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, mSearchHistoryLists);//重新保存新的集合到sp中
        //handler更新UI
        handler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * Reaches the activity only through a SoftReference and drops any message that arrives after
     * it is cleared. what 1 redraws the history tags, what 2 redraws the hot-word tags, and other
     * codes are ignored.
     */
    private static class SearchHandler extends Handler {

        private SoftReference<ZxSearchActivity> softReference;

        SearchHandler(ZxSearchActivity activity) {
            this.softReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ZxSearchActivity activity = softReference.get();
            if (activity == null) return;
            switch (msg.what) {
                case 1:
                    // A fresh adapter is set on each message so the tags follow the list's current
                    // contents; mTv_history ends up pointing at the tag view inflated last.
                    TagAdapter<String> tagAdapter_history = new TagAdapter<String>(activity.mSearchHistoryLists) {
                        @Override
                        public View getView(FlowLayout parent, int position, String itemValue) {
                            activity.mTv_history = (TextView) activity.mInflater.inflate(R.layout.zx_item_search_list, activity.mFl_history, false);
                            activity.mTv_history.setText(itemValue);
                            return activity.mTv_history;
                        }
                    };
                    //是适配器绑定子条目
                    activity.mFl_history.setAdapter(tagAdapter_history);
                    break;
                case 2:
                    // Same pattern for hot words; mTv_hot likewise keeps only the last inflated
                    // tag view.
                    TagAdapter<String> tagAdapter_hot = new TagAdapter<String>(activity.hot_strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String itemValue) {
                            activity.mTv_hot = (TextView) LayoutInflater.from(activity).inflate(R.layout.zx_item_search_list, activity.mFl_hot, false);
                            activity.mTv_hot.setText(itemValue);
                            return activity.mTv_hot;
                        }
                    };
                    //是适配器绑定子条目
                    activity.mFl_hot.setAdapter(tagAdapter_hot);
                    break;
            }
        }
    }

    /**
     * 清空历史记录
     */
    private void clearHistory() {
        // Clears storage, the in-memory list and the drawn tag views; the views are removed
        // directly instead of posting message 1.
        mStorageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
        mSearchHistoryLists.clear();
        mFl_history.removeAllViews();
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboard(View view, Activity mActivity) {
        //拿到InputMethodManager
        IBinder windowToken = view.getWindowToken();
        // HIDE_NOT_ALWAYS hides the keyboard unless it was originally shown with SHOW_FORCED.
        InputMethodManager mSoftInputService = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
        mSoftInputService.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showSearchHotNewsSuccess(List<SearchHotWordInfo.TailsEntity> hotNewsList) {
        // Appends each hot word without clearing hot_strings first, then posts message 2 to draw
        // the tags.
        for (int i = 0; i < hotNewsList.size(); i++) {
            hot_strings.add(hotNewsList.get(i).hot_words);
        }
        handler.sendEmptyMessageDelayed(2, 0);
    }

    @Override
    public void showSearchHotNewsFaile(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued redraw messages before releasing the handler, then detaches the presenter
        // created in initViewsAndEvents.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        mPresenter.detach();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide animations on every finish, including the back-button path in
        // initEvent.
        overridePendingTransition(R.anim.zx_pickerview_slide_in_bottom, R.anim.zx_pickerview_slide_out_bottom);
    }

    /**
     * Builds the tab strip from titles and binds it to mViewPager so swipes and title taps stay in
     * step; called once, after titles is filled.
     */
    private void initMagicIndicator() {
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(
                        ZxSearchActivity.this, R.color.color_1a1a1a));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(
                        ZxSearchActivity.this, R.color.color_C61235));
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(10);
                // MODE_EXACTLY draws the underline at the fixed 40dp width set below instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setColors(ContextCompat.getColor(ZxSearchActivity.this, R.color.color_C61235));
                return indicator;
            }
        };
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(commonNavigatorAdapter);
        mIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }
}
