/*
 * Shows contract photos in an equal-width grid whose entries with an empty path act as an "add"
 * placeholder. convert shows the image or the add icon, and a delete click removes the entry and
 * appends a placeholder when none remains. addData inserts new images before the last entry and
 * trims the tail once seven items are reached. getNoEmptyData and getLocaPics collect only the
 * entries that have a path.
 */
package com.talrotor.platform.ui.adapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.utils.AndroidUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 合同图片列表
 */
public class ContractListAdapter extends BaseQuickAdapter<ImageDetail, BaseViewHolder> {

    /**
     * 图片占位宽高
     */
    private int itemSize;
    /**
     * 布局参数
     */
    private FrameLayout.LayoutParams layoutParams;

    public ContractListAdapter(int layoutResId, int windowW, int lines) {
        super(layoutResId);
        int itemPadding = (int) AndroidUtil.dip2px(1.5f);
        // Example: windowW 1080 with dip2px(15) giving 45 and itemPadding 4 over 3 columns gives
        // (1080 - 90 - 24) / 3 = 322. This leaves a 15dp border on each side plus each item's
        // margin on both sides.
        itemSize = (int) ((windowW - AndroidUtil.dip2px(15.0f) * 2 - itemPadding * lines * 2) / lines);// 按列数平分屏幕宽度
        // One LayoutParams object is applied to every bound image view, so all thumbnails share
        // the same size and margins.
        layoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
        layoutParams.setMargins(itemPadding, itemPadding, itemPadding, itemPadding);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDetail item) {
        ImageView imageView = helper.getView(R.id.item_contract_list_pic);
        ImageView deleteView = helper.getView(R.id.item_contract_list_del);
        imageView.setLayoutParams(layoutParams);
        // An empty path marks the add placeholder: its delete icon is hidden and the add icon is
        // shown instead of a loaded file.
        if (TextUtils.isEmpty(item.getPath())) {
            deleteView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_contract_list_add);
        } else {
            deleteView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(new File(item.getPath()))
                    .asBitmap()
                    .placeholder(R.drawable.zx_logo_defult)
                    .error(R.drawable.ic_default_all_error)
                    .dontAnimate()
                    .into(imageView);
        }
        deleteView.setOnClickListener(v -> {
            // 删除当前选中，没有添加按钮时在末尾添加新按钮
            remove(helper.getLayoutPosition());
            if (!checkNoData()) {
                addData(getItemCount(), new ImageDetail());
            }
        });
    }

    @Override
    public void addData(Collection<? extends ImageDetail> newData) {
        // Inserting at getItemCount() - 1 keeps the trailing placeholder last. It assumes the list
        // already holds at least one entry.
        super.addData(getItemCount() - 1, newData);
        // Once seven or more items are present, the last entry is removed. This is the placeholder
        // when one sat at the end.
        if (getItemCount() >= 7) {
            // 达到上限时移除末尾的添加按钮
            remove(getItemCount() - 1);
        }
    }


    /**
     * 获取非空的
     */
    public ArrayList<ImageDetail> getNoEmptyData() {
        // Skips placeholders, so the result holds only the entries that point to a chosen file.
        ArrayList<ImageDetail> data = new ArrayList<>();
        for (ImageDetail detail : getData()) {
            if (!TextUtils.isEmpty(detail.getPath())) {
                data.add(detail);
            }
        }
        return data;
    }

    /**
     * 所有非空路径
     */
    public ArrayList<String> getLocaPics() {
        ArrayList<String> locaList = new ArrayList<>();
        for (ImageDetail detail : getData()) {
            if (!TextUtils.isEmpty(detail.getPath())) {
                locaList.add(detail.getPath());
            }
        }
        return locaList;
    }

    /**
     * 验证是否存在空数据，如果存在返回true
     */
    private boolean checkNoData() {
        // True as soon as any entry has an empty path, which the delete handler uses to avoid
        // adding a second placeholder.
        for (ImageDetail detail : getData()) {
            if (TextUtils.isEmpty(detail.getPath())) {
                return true;
            }
        }
        return false;
    }
}
