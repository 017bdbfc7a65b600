/*
 * Shows order rows from AccessOrderBean in item_access cards and hands every row action to the
 * host through nullable callback properties. Each bind fills the shared text fields first. The
 * order_status value then picks button visibility, labels and which callback each click fires.
 * Removal happens only when the host calls deleteById, which can then fire nullCheck.
 */
package com.talrotor.platform.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrotor.platform.R
import com.talrotor.platform.http.bean.zxzx.AccessOrderBean
import com.talrotor.platform.ui.activity.assess.AccessOrderInfoActivity

class AccessAdapter : BaseQuickAdapter<AccessOrderBean.AccessOrderItemBean, BaseViewHolder>(R.layout.item_access) {

    //列表被删空时回调
    var nullCheck: ((Boolean) -> Unit)? = null

    //删除订单
    var deleteBlock: ((id: String, position: Int) -> Unit)? = null

    //展示付款提示
    var showPayInfo: ((amount: String) -> Unit)? = null

    //下载点击事件
    var downloadFile: ((url: String, fileName: String) -> Unit)? = null

    /**
     * A row click opens the detail screen only when the row's id is non-null and non-empty,
     * passing the adapter position at click time.
     */
    init {
        setOnItemClickListener { _, v, position ->
            val item = getItem(position)
            if (item != null && !item.id.isNullOrEmpty()) {
                AccessOrderInfoActivity.info(
                    v.context, item.id, item.order_status, position
                )
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: AccessOrderBean.AccessOrderItemBean) {
        holder.setText(R.id.itemAccessTimeTxt, item.order_time)
            .setText(R.id.itemAccessNameTxt, item.project_name)
            .setText(R.id.itemAccessPriceTxt, "￥${item.amount}")
            .setText(R.id.itemAccessTypeTxt, item.project_place)
            .setText(R.id.itemAccessPrice2Txt, item.amount)
        // Each branch sets visibility, labels and listeners again because holders are recycled and
        // would otherwise keep state from an earlier row.
        when (item.order_status) {

            "0" -> {
                holder.setGone(R.id.itemAccessDeleteBtn, true)
                    .setGone(R.id.itemAccessBtn1, true)
                    .setGone(R.id.itemAccessBtn2, false)
                    .setText(R.id.itemAccessBtn1, R.string.str_access_xzht)
                    .click(R.id.itemAccessDeleteBtn) {
                        // holder.layoutPosition is read when the click happens, so it reflects
                        // rows removed since this one was bound.
                        deleteBlock?.invoke(item.id, holder.layoutPosition)
                    }
                    .click(R.id.itemAccessBtn1) {
                        // This status downloads a fixed agreement file under
                        // BuildConfig.SERVER_ROOT instead of the row's contract_file.
                        downloadFile?.invoke(com.talrotor.platform.BuildConfig.SERVER_ROOT + "fireSafety/service_agreement.pdf", item.fileName)
                    }
                    .setText(R.id.itemAccessStateTxt, R.string.str_access_dqs)

            }

            "1" -> {
                holder.setGone(R.id.itemAccessDeleteBtn, false)
                    .setGone(R.id.itemAccessBtn1, true)
                    .setGone(R.id.itemAccessBtn2, true)
                    .setText(R.id.itemAccessBtn1, R.string.str_access_xzht2)
                    .setText(R.id.itemAccessBtn2, R.string.str_access_fkpz)
                    .click(R.id.itemAccessBtn1) {
                        downloadFile?.invoke(item.contract_file, item.fileName)
                    }
                    .click(R.id.itemAccessBtn2) {
                        showPayInfo?.invoke(item.amount)
                    }
                    .setText(R.id.itemAccessStateTxt, R.string.str_access_dfk)

            }
            "2" -> {
                holder.setGone(R.id.itemAccessDeleteBtn, false)
                    .setGone(R.id.itemAccessBtn1, true)
                    .setGone(R.id.itemAccessBtn2, false)
                    .setText(R.id.itemAccessBtn1, R.string.str_access_xzht2).click(R.id.itemAccessBtn1) {
                        downloadFile?.invoke(item.contract_file, item.fileName)
                    }.setText(R.id.itemAccessStateTxt, R.string.str_access_dpk)

            }
            "3" -> {
                holder.setGone(R.id.itemAccessDeleteBtn, false)
                    .setGone(R.id.itemAccessBtn1, true)
                    .setGone(R.id.itemAccessBtn2, true)
                    .setText(R.id.itemAccessBtn1, R.string.str_access_xzht2)
                    .setText(R.id.itemAccessBtn2, R.string.str_access_xzpgbg)
                    .click(R.id.itemAccessBtn1) {
                        downloadFile?.invoke(item.contract_file, item.fileName)
                    }.click(R.id.itemAccessBtn2) {
                        // Both buttons download with the row's fileName and differ only in the
                        // URL.
                        downloadFile?.invoke(item.report_file, item.fileName)
                    }.setText(R.id.itemAccessStateTxt, R.string.str_access_ywc)

            }

            else -> {
                // Any status outside "0" to "3", including null, lands here, and this branch
                // attaches no click listeners.
                holder.setGone(R.id.itemAccessDeleteBtn, true)
                    .setGone(R.id.itemAccessBtn1, false)
                    .setGone(R.id.itemAccessBtn2, false)
                    .setText(R.id.itemAccessDeleteBtn, R.string.str_access_ztyc)
                    .setText(R.id.itemAccessStateTxt, R.string.str_access_wz)
            }
        }
    }

    /**
     * Removes the row whose id matches and fires nullCheck(true) only if that removal empties the
     * list; an unknown id changes nothing.
     */
    fun deleteById(id: String) {
        var position = -1
        for (index in data.indices) {
            val item = getItem(index)
            // The loop does not stop at a match, so with duplicate ids the last one wins: for
            // example, ids [a, b, a] with "a" removes index 2.
            if (item?.id == id) {
                position = index
            }
        }
        if (position != -1) {
            remove(position)
            if (data.isEmpty()) {
                nullCheck?.invoke(true)
            }
        }
    }


    /**
     * This member extension works only inside this adapter. It replaces any earlier listener on
     * the view and returns the holder so calls chain with setText and setGone.
     */
    fun BaseViewHolder.click(viewId: Int, block: () -> Unit): BaseViewHolder {
        this.getView<View>(viewId).setOnClickListener { block() }
        return this
    }
}
