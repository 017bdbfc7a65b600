/*
 * Runs a search screen with three tabbed result pages, a tag panel of search history and hot
 * words, and a search box. The selected page index decides hotVpType, which keys the stored
 * history, the hot-word cache and every history write or delete. Startup shows a loading dialog,
 * then loads history, the category ids and hot words. A typed query, history tag or hot tag is
 * sent to every page fragment, and the tag panel is then hidden. Network-change events retry the
 * loading while allIds is still unset.
 */
package com.talrotor.platform.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talrotor.platform.BuildConfig
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.base.BaseFragment
import com.talrotor.platform.base.BaseVPAdapter
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.NewsListBean
import com.talrotor.platform.http.bean.zxzx.SearchHistoryBean
import com.talrotor.platform.http.bean.zxzx.SearchHotWordInfo
import com.talrotor.platform.http.msg.NetworkChangeEvent
import com.talrotor.platform.ui.adapter.ZxCommonNavigatorAdapter
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.LogUtils
import com.talrotor.platform.utils.StringUtils
import com.talrotor.platform.utils.ToastUtils
import com.talrotor.platform.utils.UserInfoUtil
import kotlinx.android.synthetic.main.activity_super_search.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Gets click callbacks from the tag panel for history items, hot words, clear-all and categories.
 */
class SuperSearchActivity : BaseAppCompatActivity(), NewSearchTagLayout.TagItemClickListener {

    private var pageTitle = BK
    private var pageIndex = 0 //方法会重置
    private val titles by lazy { arrayListOf(BK, PX, ML) }
    private val phone by lazy { UserInfoUtil.getPhone(false) }
    private var vpAdapter: BaseVPAdapter? = null
    private var hotVpType = "5" //方法会重置
    /**
     * Number of history entries last loaded for the current type; clearAllHistoryData uses it to
     * skip the dialog when nothing is stored.
     */
    private var historySize = 0
    private var allIds = ""  //类别内容全部id 在classifyData()初始化
    /**
     * Hot words cached by type string, so returning to a tab reuses earlier results instead of
     * asking the network again.
     */
    private val hotMap by lazy { ArrayMap<String, List<SearchHotWordInfo.TailsEntity>>() }
    /**
     * Runs the delayed soft-keyboard call; onDestroy clears its queue.
     */
    private val handler by lazy { Handler() }

    companion object {
        private const val VP_TYPE_BK = "5"
        private const val VP_TYPE_PX = "6"
        private const val VP_TYPE_ML = "7"
        private const val VP_TYPE_SC = "4"

        const val BK = "消防百科"
        const val PX = "安全培训"
        const val ML = "企业名录"
        //公用
        const val SC = "中消商城"

        private const val I_KEY = "pageTitleKey"
        @JvmStatic
        @JvmOverloads
        fun jump(activity: Activity, pageTitle: String = SC) {
            val paramsMap = ArrayMap<String, Any>()
            paramsMap[I_KEY] = pageTitle
            AndroidUtil.jumpActivity(activity, SuperSearchActivity::class.java,paramsMap)
        }
    }

    override fun getContentViewLayoutID() = R.layout.activity_super_search

    override fun initViewsAndEvents() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // If several titles equal pageTitle, the last match wins. A title that matches none leaves
        // pageIndex at 0.
        pageTitle = intent?.getStringExtra(I_KEY) ?: BK
        titles.forEachIndexed { index, s -> if (s == pageTitle) pageIndex = index }
        setVpTypeByIndex(pageIndex)
        EventBus.getDefault().register(this)
        // The window draws under the status bar, so this placeholder is sized to the status bar
        // height to push content below it.
        status_bar.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.getStatusBarHeight(this))
        // Lets the root take focus, so searchEdit.clearFocus() has another view to hand focus to.
        rootLayout.isFocusableInTouchMode = true
        initEdit()
        initRV()
        // An empty listener makes the panel clickable, so its touches are consumed and do not
        // reach views beneath it.
        tagLayout.setOnClickListener {}
        tagLayout.setTagItemClickListener(this)
        showLoadingDialog()
        // The loading dialog shown above is dismissed only by classifyData's callbacks.
        requestData()
    }

    private fun startSearchData(searchData: String) {
        // Records the query for the current type and user before the history tags are reloaded, so
        // the new entry shows at once.
        SearchHistoryBean.changeData(SearchHistoryBean(hotVpType, searchData, phone, System.currentTimeMillis()))
        historyData()
        historyItemClick(searchData)
    }

    private fun requestData() {
        // History is read locally, while categories and hot words are network calls whose
        // callbacks arrive later.
        historyData()
        classifyData()
        hotData()
    }

    private fun historyData() {
        SearchHistoryBean.getData(hotVpType, UserInfoUtil.getPhone(false)).run {
            historySize = size
            tagLayout.setHistoryTagLayoutData(this)
        }
    }

    private fun hotData() {
        // Only an empty or missing cache entry triggers a request. A response without data is
        // never cached, so it is asked for again next time.
        val list = hotMap.get(hotVpType)
        if (list.isNullOrEmpty()) {
            // Captures the type at request time, because the user may switch tabs before the
            // callback arrives.
            val requestType = hotVpType
            ZxZxClientService.searchHotWord(requestType, object : RequestCallback<SearchHotWordInfo> {
                override fun onSuccess(t: SearchHotWordInfo?) {
                    // Skips the update when the view lookup yields null.
                    tagLayout ?: return
                    t?.data?.let {
                        // Shows the words only if their tab is still selected, but caches them in
                        // every case.
                        if (requestType == hotVpType) tagLayout.setHotTagLayoutData(it)
                        // Only non-null data is cached, keyed by the type the request was made
                        // for.
                        hotMap[requestType] = it
                    }
                }

                override fun onFailure(message: String?) {
                    failure(message)
                }
            })
        } else {
            LogUtils.e("当前 热词已请求过，直接使用缓存")
            tagLayout.setHotTagLayoutData(list)
        }
    }

    //搜索  id
    private fun classifyData() {
        ZxZxClientService.getNesTitle(object : RequestCallback<NewsListBean> {
            override fun onSuccess(t: NewsListBean?) {
                tagLayout ?: return
                t?.data?.taxonomy?.let { saveAllIds(it) }
                dismissProgressDialog()
            }

            override fun onFailure(message: String?) {
                dismissProgressDialog()
                failure(message)
            }
        })
    }

    /**
     * Joins the ids with commas; for ids 3, 8, 12 the result is "3,8,12", and an empty list gives
     * "".
     */
    private fun saveAllIds(list: List<NewsListBean.NewsListInfoBean>) {
        val builder = StringBuilder()
        list.forEach { builder.append(it.id).append(",") }
        // 去掉末尾多余的逗号
        if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
        allIds = builder.toString()
    }


    /**
     * Returns early when the tag layout lookup is null, so no toast is shown and the dialog is
     * left alone.
     */
    private fun failure(errMsg: String?) {
        tagLayout ?: return
        ToastUtils.showToast(errMsg)
        dismissProgressDialog()
    }

    private fun initEdit() {
        searchCancelTxt.setOnClickListener { finish() }
        // Focusing the box brings back the history and hot-word panel.
        searchEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) setTagLayoutState(true) }
        searchDelPic.setOnClickListener {
            searchEdit.setText("")
            setTagLayoutState(true)
            searchEdit.run { isFocusable = true;isFocusableInTouchMode = true;requestFocus() }
            // Shows the keyboard 150 ms after the focus request, through handler so a pending call
            // is dropped on destroy.
            handler.postDelayed({ (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT) },
                    150L)
        }

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // The clear icon is hidden when the text is null or empty.
                searchDelPic.visibility = if (text?.isEmpty() != false) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        searchEdit.setOnEditorActionListener { textView, actionId, _ ->
            val noSpaceStr = StringUtils.getNoSpaceStr(textView)
            // Returns true for empty text, for invalid characters and for other action ids with
            // text; only a valid search or enter press returns false.
            var handled = true
            when {
                TextUtils.isEmpty(noSpaceStr) -> ToastUtils.showSingleToast("输入的内容不能为空")
                actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL ->
                    if (!StringUtils.checkTxtTrue(noSpaceStr, "^[\u4e00-\u9fa50-9a-zA-Z]+\$")) {
                        ToastUtils.showSingleToast("只能输入中文、英文和数字")
                    } else {
                        startSearchData(noSpaceStr)
                        handled = false
                    }
            }
            handled
        }
    }

    private fun initRV() {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(SearchNewsFragment())
        fragments.add(SearchClassFragment())
        fragments.add(SearchMlFragment())

        vpAdapter = BaseVPAdapter(supportFragmentManager, fragments)
        viewPager.adapter = vpAdapter
        // Keeps all three pages alive, so getFragment can find each one when a search is sent.
        viewPager.offscreenPageLimit = fragments.size
        val commonNavigatorAdapter = ZxCommonNavigatorAdapter(titles, viewPager, R.color.color_000000, R.color.main_color, R.color.main_color)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter
        magicIndicator.navigator = commonNavigator
        commonNavigator.titleContainer.let {
            it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            it.dividerPadding = UIUtil.dip2px(this, 15.0)
        }
        // Forwards scrolling to the indicator. On selection it switches hotVpType, then reloads
        // hot words and history for that type.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                setVpTypeByIndex(position)
                hotData()
                historyData()
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // Set after the listener is added, so a non-zero pageIndex fires onPageSelected. For index
        // 0 no callback fires, but the type was already set in initViewsAndEvents.
        viewPager.currentItem = pageIndex
    }

    override fun classifyItemClick(item: NewsListBean.NewsListInfoBean?) {

    }

    /**
     * Called without an argument, it hides the tag panel and the space view.
     */
    internal fun setTagLayoutState(isShow: Boolean = false) {
        if (isShow) {
            tagLayout.visibility = View.VISIBLE
            space.visibility = View.VISIBLE
        } else {
            tagLayout.visibility = View.GONE
            space.visibility = View.GONE
        }
    }

    private fun setVpTypeByIndex(index: Int) {
        // Index 0 gives "5", 1 gives "6", and index 2 or any other gives "7".
        hotVpType = when (index) {
            0 -> VP_TYPE_BK
            1 -> VP_TYPE_PX
            else -> VP_TYPE_ML
        }
    }

    //清除所有记录
    override fun clearAllHistoryData() {
        if (historySize <= 0) return
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("温馨提示")
        alertDialog.setMessage("是否要清空搜索历史信息？")
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("确认") { di, _ ->
            SearchHistoryBean.deleteData(hotVpType, phone)
            historySize = 0
            tagLayout.clearAllHistoryData()
            di.dismiss()
        }
        alertDialog.setNegativeButton("取消") { di, _ -> di.dismiss() }
        alertDialog.show()
    }

    /**
     * The news page receives allIds together with the query; every other page gets the query
     * through doSth.
     */
    override fun historyItemClick(item: String?) {
        val size = titles.size
        for (i in 0 until size) {
            getFragment<BaseFragment>(i)?.run {
                if (this is SearchNewsFragment) {
                    searchData(allIds, item)
                } else {
                    doSth(item)
                }
            }
        }
        // Fills the box with the chosen text, moves the cursor to its end, drops focus and hides
        // the tag panel.
        AndroidUtil.closeKeyboard(this@SuperSearchActivity)
        searchEdit.setText(item)
        searchEdit.setSelection(item!!.length)
        searchEdit.clearFocus()
        setTagLayoutState()
    }

    override fun hotItemClick(item: SearchHotWordInfo.TailsEntity?) {
        val itemData = item?.word
        val size = titles.size
        for (i in 0 until size) {
            getFragment<BaseFragment>(i)?.run {
                if (this is SearchNewsFragment) {
                    searchData(allIds, itemData)
                } else {
                    doSth(itemData)
                }
            }
        }
        // Unlike a history click, a hot-word click also stores the word as history and refreshes
        // the history tags.
        SearchHistoryBean.changeData(SearchHistoryBean(hotVpType, itemData, phone, System.currentTimeMillis()))
        historyData()
        AndroidUtil.closeKeyboard(this@SuperSearchActivity)
        searchEdit.setText(itemData)
        searchEdit.setSelection(itemData!!.length)
        searchEdit.clearFocus()
        setTagLayoutState()
    }

    /** 按 ViewPager 生成的 tag 查找已添加的 Fragment */
    private fun <T : Fragment> getFragment(position: Int): T? {
        return try {
            // Looks up the tag "android:switcher:<pager id>:<item id>". It finds only fragments
            // the adapter added under that form, and a failed lookup or cast gives null.
            supportFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:${vpAdapter?.getItemId(position)}") as T?
        } catch (ex: Exception) {
            if (BuildConfig.LOG_SWITCH) ex.printStackTrace()
            null
        }
    }

    @Subscribe
    fun onEvent(event: NetworkChangeEvent) {
        // When the network is up and the category ids are still unset, everything is reloaded.
        // hotData then runs on every event, but it uses the network only when the current type has
        // no cached words.
        if (event.connected && StringUtils.isNull(allIds)) {
            requestData()
        }
        hotData()
    }

    override fun onDestroy() {
        // Unregistering first stops network events from reaching a destroyed screen, and clearing
        // the handler drops a pending keyboard call.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        hotMap.clear()
        super.onDestroy()
    }

}
