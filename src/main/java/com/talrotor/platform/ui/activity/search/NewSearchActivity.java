/*
 * Runs the search screen: a text field, a tag panel of saved history, news categories and hot
 * words, and a two-page ViewPager whose first page is a SearchClassFragment and second a
 * SearchNewsFragment. initViewsAndEvents wires the field and calls init, which builds the pages
 * and indicator; requestData then fills the panel from two network calls. Every search path
 * (typed, history, category or hot word) sends the query to both pages through getFragment, then
 * hides the panel until the field regains focus. allIds, the comma-joined category ids, is set by
 * the category request and sent with keyword searches; a network EventBus event retries the
 * requests while it is still empty.
 */
package com.talrotor.platform.ui.activity.search;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseVPAdapter;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.NewsListBean;
import com.talrotor.platform.http.bean.zxzx.SearchHotWordInfo;
import com.talrotor.platform.http.msg.NetworkChangeEvent;
import com.talrotor.platform.ui.adapter.ZxCommonNavigatorAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StorageListSPUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewSearchActivity extends BaseAppCompatActivity implements NewSearchTagLayout.TagItemClickListener {
    private static final String SP_NAME = "NewSearchActivity";
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";

    /**
     * Tab titles, in the same order as the fragments added in init: index 0 is the
     * SearchClassFragment page and index 1 the SearchNewsFragment page.
     */
    private static final String[] TITLES = {"课件", "新闻"};
    private StorageListSPUtils storageListSPUtils;

    @BindView(R.id.new_search_statusBarBg)
    View statusBar;
    @BindView(R.id.new_search_edit)
    AppCompatEditText searchEdit;
    @BindView(R.id.new_search_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.new_search_viewPager)
    ViewPager viewPager;
    @BindView(R.id.new_search_tagLayout)
    NewSearchTagLayout tagLayout;
    private BaseVPAdapter vpAdapter;
    /**
     * Comma-joined ids of every loaded category, for example "3,7,9". It stays empty until the
     * category request succeeds, and onEvent treats that as the signal to retry.
     */
    private String allIds = "";
    /**
     * Search history, loaded in requestData and appended to by saveHistoryData. It is null before
     * the first load and again after onDestroy.
     */
    private List<String> historyList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_search;
    }

    @Override
    protected void initViewsAndEvents() {
        // Paired with the unregister in onDestroy; this registration lets onEvent receive
        // NetworkChangeEvent.
        EventBus.getDefault().register(this);

        // Sizes the placeholder view to the status bar height so the content starts below it.
        int statusBarHeight = AndroidUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight
                ));

        storageListSPUtils = new StorageListSPUtils(this, SP_NAME);
        // Routes panel taps to onClick, where they only log, so a tap on the panel background
        // triggers nothing else.
        tagLayout.setOnClickListener(this::onClick);
        // Gaining focus brings the tag panel back. Each search path clears focus after hiding the
        // panel, so the next tap in the field reopens it.
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) tagLayout.setVisibility(View.VISIBLE);
        });

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            String content = searchEdit.getText().toString().trim();
            // Blank or whitespace-only input only shows a toast and returns false, leaving the key
            // event unhandled.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showSingleToast("输入的内容不能为空");
                return false;
            }
            // IME_NULL covers the Enter key as well as the keyboard's search action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                startSearchData();
                return true;
            }
            return false;
        });

        init();
    }

    @OnClick({R.id.new_search_cancelTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_search_tagLayout:
                LogUtils.i("Nothing...");
                break;
            case R.id.new_search_cancelTxt:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Adds only entries not already present, so a repeated search keeps one copy, and writes the
     * whole list back under TAG_SEARCH_HISTORY on each addition. historyList must not be null when
     * this runs.
     */
    private void saveHistoryData(String data) {
        if (!historyList.contains(data)) {
            historyList.add(data);
            storageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, historyList);
        }
    }

    private void startSearchData() {
        // historyList is still null if requestData has not loaded the history yet.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        // Records the field's text as history, then reuses historyItemClick, so a typed search
        // follows the same path as a tapped history entry.
        String content = searchEdit.getText().toString();
        saveHistoryData(content);
        AndroidUtil.closeKeyboard(this);

        historyItemClick(content);
    }

    /**
     * Fetches categories and hot words independently. The loading dialog shown in init is
     * dismissed only by the category request, either on failure or on success with a non-empty
     * list.
     */
    private void requestData() {
        historyList = storageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);

        ZxZxClientService.getNesTitle(new RequestCallback<NewsListBean>() {
            @Override
            public void onSuccess(NewsListBean bgInfo) {
                // tagLayout becomes null once the bindings are cleared, so responses that arrive
                // after that are ignored.
                if (tagLayout == null) return;

                ArrayList<NewsListBean.NewsListInfoBean> taxonomy = bgInfo.data.taxonomy;
                if (taxonomy != null && taxonomy.size() > 0) {
                    tagLayout.setClassifyTagLayoutData(taxonomy);
                    // allIds is set only here, so keyword searches made before this succeeds send
                    // an empty id string.
                    saveAllIds(taxonomy);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (tagLayout == null) return;

                ToastUtils.showToast(errorMsg);
                dismissProgressDialog();
            }
        });

        ZxZxClientService.searchHotWord(new RequestCallback<SearchHotWordInfo>() {
            @Override
            public void onSuccess(SearchHotWordInfo bgInfo) {
                if (tagLayout == null) return;

                List<SearchHotWordInfo.TailsEntity> data = bgInfo.data;
                if (data != null) tagLayout.setHotTagLayoutData(data);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A hot-word failure is only logged: no toast, and the loading dialog is left to
                // the category request.
                LogUtils.e(errorMsg);
            }
        });
    }

    /**
     * Joins the ids with commas and drops the trailing one: ids 3, 7 and 9 give "3,7,9," and then
     * "3,7,9". The list must not be empty, or deleteCharAt(-1) throws; the caller checks the size
     * first.
     */
    private void saveAllIds(ArrayList<NewsListBean.NewsListInfoBean> datas) {
        StringBuilder sb = new StringBuilder();
        for (NewsListBean.NewsListInfoBean entity : datas) {
            sb.append(entity.id).append(",");
        }
        allIds = sb.deleteCharAt(sb.length() - 1).toString();
    }

    @Override
    public void clearAllHistoryData() {
        // Empties the in-memory list and removes the stored entry.
        historyList.clear();
        storageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
    }

    /**
     * Sends the term to both pages. The first page searches the term alone, and the second
     * searches it within every category via allIds. The field is then set to the term, with the
     * cursor at its end and focus cleared, which keeps the panel hidden until the next tap.
     */
    @Override
    public void historyItemClick(String item) {
        SearchClassFragment fragment = getFragment(0);
        if (fragment != null) fragment.startSearch(item);

        SearchNewsFragment newsFragment = getFragment(1);
        if (newsFragment != null) newsFragment.searchData(allIds, item);

        tagLayout.setVisibility(View.GONE);
        AndroidUtil.closeKeyboard(this);
        searchEdit.setText(item);
        searchEdit.setSelection(item.length());
        searchEdit.clearFocus();
    }

    @Override
    public void classifyItemClick(NewsListBean.NewsListInfoBean item) {
        // Jumps to the second page without animation. The first page then searches the category
        // title, while the second searches only that category's id (id 12 becomes "12") with an
        // empty keyword. The field text is left as it was.
        viewPager.setCurrentItem(1, false);

        SearchClassFragment fragment = getFragment(0);
        if (fragment != null) fragment.startSearch(item.title);

        SearchNewsFragment newsFragment = getFragment(1);
        if (newsFragment != null) newsFragment.searchData(item.id + "", "");

        tagLayout.setVisibility(View.GONE);
        AndroidUtil.closeKeyboard(this);
        searchEdit.clearFocus();
    }

    @Override
    public void hotItemClick(SearchHotWordInfo.TailsEntity item) {
        SearchClassFragment fragment = getFragment(0);
        if (fragment != null) fragment.startSearch(item.hot_words);

        SearchNewsFragment newsFragment = getFragment(1);
        if (newsFragment != null) newsFragment.searchData(allIds, item.hot_words);

        tagLayout.setVisibility(View.GONE);
        AndroidUtil.closeKeyboard(this);
        // Unlike a history tap, a hot word is also added to the history.
        saveHistoryData(item.hot_words);
        searchEdit.setText(item.hot_words);
        searchEdit.setSelection(item.hot_words.length());
        searchEdit.clearFocus();
    }

    private void init() {
        // Add Fragment to List
        List<Fragment> fragments = new ArrayList<>();
        // This order fixes positions 0 and 1 used by getFragment and matches TITLES.
        SearchClassFragment classFragment = new SearchClassFragment();
        SearchNewsFragment historyFragment = new SearchNewsFragment();

        fragments.add(classFragment);
        fragments.add(historyFragment);

        vpAdapter = new BaseVPAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(vpAdapter);

        ZxCommonNavigatorAdapter zxCommonNavigatorAdapter = new ZxCommonNavigatorAdapter(Arrays.asList(TITLES), viewPager,
                R.color.color_000000, R.color.main_color, R.color.main_color);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width. The title container then gets
        // dividers between titles, with 15dp padding.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(zxCommonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        // Forwards the pager's scrolling and page selection to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Must be set before any tag can be tapped, because the panel calls the listener without a
        // null check.
        tagLayout.setTagItemClickListener(this);

        // The dialog is dismissed inside requestData's category callbacks.
        showLoadingDialog();
        requestData();
    }

    //noinspection unchecked
    private <T extends Fragment> T getFragment(int position) {
        // Finds a page by the tag format FragmentPagerAdapter gives its fragments,
        // "android:switcher:<pager id>:<item id>". Returns null if that page has not been created
        // yet or if any exception occurs, which is why every caller checks for null. The cast is
        // unchecked, so a wrong type fails at the caller's assignment.
        try {
            long tempTag = vpAdapter.getItemId(position);
            String tag = "android:switcher:" + viewPager.getId() + ":" + tempTag;
            return (T) getSupportFragmentManager().findFragmentByTag(tag);
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Subscribe
    public void onEvent(NetworkChangeEvent event) {
        // Refetches only when the connection returns and no categories have loaded yet, so a
        // failed first load is retried.
        if (event.connected && StringUtils.isNull(allIds)) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        // Relies on requestData having already set historyList.
        historyList.clear();
        historyList = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish so the bottom-slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.zx_pickerview_slide_in_bottom, R.anim.zx_pickerview_slide_out_bottom);
    }
}
