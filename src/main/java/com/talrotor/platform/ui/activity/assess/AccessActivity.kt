/*
 * Shows a fire assessment screen with an action bar link to the order list, a button that opens
 * the drawing add screen with argument 1, and a paged banner of successful projects. On start,
 * initViewsAndEvents wires these views, binds the banner field and then requests the project list.
 * A response with code 0 goes to formatData, which packs projects two per page and passes the
 * pages to setBannerDatas. BAdapter makes one BVH per page, which fills the top half and shows or
 * hides the bottom half. A tap on either half opens the detail screen with that half's id.
 */
package com.talrotor.platform.ui.activity.assess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.AccessBannerItemBean
import com.talrotor.platform.http.bean.zxzx.AccessSBean
import com.talrotor.platform.ui.activity.drawing.AddDrawActivity
import com.talrotor.platform.utils.ToastUtils
import com.talrotor.platform.widget.AutoImageView
import com.talrotor.platform.widget.ZxActionBar

class AccessActivity : BaseAppCompatActivity() {

    /**
     * Stays null when the accessBanner view is not a Banner; every later banner call is then
     * skipped by the safe calls, though the success layout is still made visible.
     */
    private var banner: Banner<AccessBannerItemBean, BAdapter>? = null

    override fun getContentViewLayoutID(): Int = R.layout.activity_access

    override fun initViewsAndEvents() {
        setDefaultBarTitle(findViewById<ZxActionBar>(R.id.acessBar), "消防评估")
        findViewById<ZxActionBar>(R.id.acessBar).rightBtn.text = "我的订单"
        findViewById<ZxActionBar>(R.id.acessBar).rightBtn.setOnClickListener {
            jumpActivity(AccessOrderActivity::class.java)
        }
        findViewById<AutoImageView>(R.id.accessBtn).setOnClickListener {
            AddDrawActivity.toAdd(this, 1)
        }
        // The cast is unchecked because generic types are erased at runtime: as? only checks that
        // the view is a Banner, not its item or adapter types.
        @Suppress("UNCHECKED_CAST")
        banner = findViewById<View>(R.id.accessBanner) as? Banner<AccessBannerItemBean, BAdapter>
        // Runs after banner is assigned, because the response path ends in setBannerDatas, which
        // reads that field.
        getSuccessList()
    }

    private fun setBannerDatas(datas: MutableList<AccessBannerItemBean>) {
        // Adapter, indicator, gallery effect and the no-auto-loop setting are applied before
        // setDatas, so the pages are shown with this setup. Each safe call in the chain is skipped
        // if the one before it returns null.
        banner?.setAdapter(BAdapter())
            ?.setIndicator(findViewById<CircleIndicator>(R.id.accessBannerIndicator), false)
            ?.setBannerGalleryEffect(30, 10, 1.0f)
            ?.isAutoLoop(false)
        banner?.setDatas(datas)
        // The success section becomes visible only when there is at least one page; formatData
        // hides it and returns early for an empty list.
        findViewById<ConstraintLayout>(R.id.accessSuccessLayout).visibility = View.VISIBLE
    }

    private fun getSuccessList() {
        ZxZxClientService.accessSuccessList(object : RequestCallback<AccessSBean> {
            override fun onSuccess(item: AccessSBean?) {
                // A null body and a nonzero code take the same branch and show item?.message,
                // which is null when the body is null.
                if (item != null && item.code == 0) {
                    formatData(item.data)
                } else {
                    ToastUtils.showSingleToast(item?.message)
                }
            }

            override fun onFailure(message: String?) {
                ToastUtils.showSingleToast(message)
            }
        })
    }

    private fun formatData(data: List<AccessSBean.AccessSuccessBean>) {
        if (data.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.accessSuccessLayout).visibility = View.GONE
            return
        }
        // Each banner page holds two projects: one on top and, if present, one below it.
        val list: MutableList<AccessBannerItemBean> = mutableListOf()
        // Example: five projects give pages (0,1), (2,3) and (4 alone). Each full page moves i
        // forward by two, and the last page keeps showBottom false.
        var i: Int = 0
        while (i < data.size) {
            val topItemBean: AccessSBean.AccessSuccessBean = data[i]
            var itemBean: AccessBannerItemBean = AccessBannerItemBean()
            itemBean.topId = topItemBean.id
            itemBean.topTitle = topItemBean.project_name
            itemBean.topContent = topItemBean.area
            itemBean.showBottom = false
            list.add(itemBean)
            i++
            if (i >= data.size) {
                break
            }
            val bottomItemBean: AccessSBean.AccessSuccessBean = data[i]
            // itemBean is the object already added to the list, so setting the bottom fields now
            // updates that page in place.
            itemBean.showBottom = true
            itemBean.bottomId = bottomItemBean.id
            itemBean.bottomTitle = bottomItemBean.project_name
            itemBean.bottomContent = bottomItemBean.area
            i++
        }
        setBannerDatas(list)
    }

    class BAdapter : BannerAdapter<AccessBannerItemBean, BVH>(null) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BVH {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_access_banner, parent, false)
            // These params replace any from the inflated layout so that each page fills the whole
            // banner.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BVH(view)
        }

        override fun onBindView(
            holder: BVH,
            item: AccessBannerItemBean,
            position: Int,
            size: Int
        ) {
            holder.setDatas(item)
            // Listeners are set again on every bind because holders are reused. Each listener
            // captures the item bound at that time.
            holder.topInfoLayout.setOnClickListener {
                AccessSIActivity.info(holder.itemView.context, item.topId)
            }
            holder.bottomInfoLayout.setOnClickListener {
                AccessSIActivity.info(holder.itemView.context, item.bottomId)
            }
        }
    }

    class BVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val topTitleTxt: AppCompatTextView = itemView.findViewById(R.id.itemABTopTitleTxt)
        private val topContentTxt: AppCompatTextView =
            itemView.findViewById(R.id.itemABTopContentTxt)
        var topInfoLayout: LinearLayout = itemView.findViewById(R.id.itemABTopInfoLayout)
        private val bottomContentTxt: AppCompatTextView =
            itemView.findViewById(R.id.itemABBottomContentTxt)
        private val bottomTitleTxt: AppCompatTextView =
            itemView.findViewById(R.id.itemABBottomTitleTxt)
        private val bottomLayout: LinearLayout = itemView.findViewById(R.id.itemABBottomBanner)
        var bottomInfoLayout: LinearLayout =
            itemView.findViewById(R.id.itemABBottomInfoLayout)

        fun setDatas(item: AccessBannerItemBean) {
            topTitleTxt.text = item.topTitle
            topContentTxt.text = item.topContent
            if (item.showBottom) {
                bottomLayout.visibility = View.VISIBLE
                bottomTitleTxt.text = item.bottomTitle
                bottomContentTxt.text = item.bottomContent
            } else {
                // INVISIBLE keeps the space of the bottom half, so the top project on a
                // single-item page stays where it is on a full page.
                bottomLayout.visibility = View.INVISIBLE
            }
        }
    }

}
