/*
 * Shows the assessment orders as five AccessFragment pages in a view pager, with a tab strip bound
 * to the pager. Each page is created with a state argument from "-1" to "3", in the same order as
 * the tab titles, so title i labels fragment i. The pages call back into this activity:
 * deleteItemCheck passes one deletion on to every page it can find, and startDowloadFile hands a
 * file to the shared AccessDowloadHelp. Permission results and onDestroy are forwarded to that
 * helper too, and the helper is only created in initViewsAndEvents.
 */
package com.talrotor.platform.ui.activity.assess

import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.base.BaseVPAdapter
import com.talrotor.platform.ui.adapter.ZxCommonNavigatorAdapter
import com.talrotor.platform.utils.AndroidUtil

import kotlin.collections.ArrayList

import kotlinx.android.synthetic.main.activity_access_order.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AccessOrderActivity : BaseAppCompatActivity() {

    // Tab titles, one per order state page
    private val array by lazy { arrayOf("全部", "待签署", "待付款", "待评估", "已完成") }
    /**
     * Stays null until initAll runs, so deleteItemCheck falls back to a count of 5 before then.
     */
    private var vpAdapter: BaseVPAdapter? = null
    /**
     * Shared by every download request; the safe calls make downloads do nothing before
     * initViewsAndEvents or after a null assignment.
     */
    private var help: AccessDowloadHelp? = null

    override fun getContentViewLayoutID() = R.layout.activity_access_order

    override fun initViewsAndEvents() {
        setDefaultBarTitle(aoBar, "我的订单")
        help = AccessDowloadHelp(this)
        initAll()
    }

    private fun initAll() {
        val fragments = ArrayList<Fragment>()
        // The "-1" page comes first to match the first tab title; the order here must stay in step
        // with array.
        fragments.add(AccessFragment.newInstance("-1"))
        fragments.add(AccessFragment.newInstance("0"))
        fragments.add(AccessFragment.newInstance("1"))
        fragments.add(AccessFragment.newInstance("2"))
        fragments.add(AccessFragment.newInstance("3"))
        vpAdapter = BaseVPAdapter(supportFragmentManager, fragments)
        aoViewPager.adapter = vpAdapter

        val zxCommonNavigatorAdapter =
            ZxCommonNavigatorAdapter(
                array.toList(),
                aoViewPager,
                R.color.color_000000,
                R.color.main_color,
                R.color.main_color
            )
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the five titles share the indicator's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = zxCommonNavigatorAdapter
        aoIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Binding keeps the selected tab in step with swipes, and taps on a tab switch the page.
        ViewPagerHelper.bind(aoIndicator, aoViewPager)
    }

    // Passes the deletion on to every order page
    fun deleteItemCheck(id: String, state: String) {
        // Falls back to 5, the number of pages built in initAll, when the adapter has not been set
        // yet.
        val all = vpAdapter?.count ?: 5
        // A page whose fragment lookup returns null, or not an AccessFragment, is skipped by the
        // safe call.
        for (i in 0 until all) {
            (AndroidUtil.getFragment(
                supportFragmentManager,
                vpAdapter,
                aoViewPager,
                i
            ) as AccessFragment?)?.deleteCheck(id, state)
        }
    }

    fun startDowloadFile(fileName: String, filePath: String) {
        // Name and path must be set on the helper before startDowloadFile reads them, so this
        // order matters.
        help?.fileName = fileName
        help?.filePath = filePath
        help?.startDowloadFile()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        help?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // The helper is cleared before super.onDestroy tears the activity down.
        help?.clearAll()
        super.onDestroy()
    }

}
