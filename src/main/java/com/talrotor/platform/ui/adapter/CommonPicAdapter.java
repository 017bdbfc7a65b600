/*
 * Shows a grid of square picture thumbnails sized from a total width and a column count. When
 * showAddPic is set, an item with an empty path is the add slot, kept at the end. addData inserts
 * pictures before it and drops it once maxPicCount pictures are present, and deleting a picture
 * appends a new slot if none is left. Tapping the slot asks the CommonPicListener for more
 * pictures, passing how many may still be added. getRealData and getServiceData split the items
 * with non-empty paths by whether a local file exists at that path.
 */
package com.talrotor.platform.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.widget.RectImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class CommonPicAdapter extends BaseQuickAdapter<ImageDetail, BaseViewHolder> {

    private final int addPicRes;    //添加图片资源id
    private final int itemWH;       //每张图片宽高
    private final int margin;       //每张图片间隔边距
    private final boolean showAddPic;   //是否显示添加图片
    private final boolean showDeletePic;//是否显示删除图片按钮
    private final int deletePicRes;   //删除图片按钮资源id
    private final int maxPicCount;      //最大查看图片数量
    private CommonPicListener commonPicListener;//添加图片回调

    public void setCommonPicListener(CommonPicListener commonPicListener) {
        this.commonPicListener = commonPicListener;
    }

    /**
     * A totalWidth of zero or less falls back to the screen width minus two default paddings, and
     * a margin of zero or less falls back to 1dp.
     */
    public CommonPicAdapter(int maxPicCount, int columnCount, int totalWidth, int margin, boolean showAddPic, int addPicRes, boolean showDeletePic, int deletePicRes) {
        super(R.layout.item_common_pic);
        this.maxPicCount = maxPicCount;
        if (totalWidth <= 0) {
            //默认使用屏幕宽度(减去默认边距)
            totalWidth = (int) (AndroidUtil.getDisplay(AndroidUtil.getAppContext())[0] - 2 * AndroidUtil.getDimen(R.dimen.default_divider_padding));
        }
        if (margin <= 0) {
            margin = (int) AndroidUtil.dip2px(1);
        }
        this.margin = margin;
        this.showAddPic = showAddPic;
        this.addPicRes = addPicRes;
        this.showDeletePic = showDeletePic;
        this.deletePicRes = deletePicRes;
        // Each cell has a margin on both sides, hence 2 * margin per column; for example, 1080
        // wide, margin 3 and 4 columns give (1080 - 24) / 4 = 264. columnCount must be positive,
        // since zero divides by zero.
        itemWH = (totalWidth - 2 * margin * columnCount) / columnCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDetail item) {
        // Position is captured at bind time and reused by the delete listener below.
        int position = helper.getLayoutPosition();
        RectImageView iv_pic = helper.getView(R.id.item_common_picPic);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWH, itemWH);
        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        iv_pic.setLayoutParams(layoutParams);

        ImageView iv_delete = helper.getView(R.id.item_common_pic_deletePic);

        iv_delete.setImageResource(deletePicRes);
        if (showAddPic) {
            // An empty path marks the add slot, which shows the add icon and never a delete
            // button.
            if (StringUtils.isEmpty(item.getPath())) {
                iv_pic.setImageResource(addPicRes);
                iv_delete.setVisibility(View.GONE);
            } else {
                ImageUtils.loadImg(new File(item.getPath()), iv_pic);
                iv_delete.setVisibility(showDeletePic ? View.VISIBLE : View.GONE);
            }
        } else {
            // Without an add slot, isNet chooses between loading a URL with a fallback image and
            // loading a local file.
            if (item.isNet()) {
                ImageUtils.showImage(mContext, iv_pic, item.getPath(), R.drawable.zx_logo_defult);
            } else {
                ImageUtils.loadImg(new File(item.getPath()), iv_pic);
            }
            iv_delete.setVisibility(showDeletePic ? View.VISIBLE : View.GONE);
        }

        iv_pic.setOnClickListener(v -> {
            if (showAddPic) {
                //单独处理添加图片操作
                if (StringUtils.isEmpty(item.getPath())) {
                    if (commonPicListener != null) {
                        // Remaining count, not counting the add slot itself: with maxPicCount 9
                        // and 4 items (3 pictures plus the slot), 9 - 4 + 1 = 6.
                        int picCount = maxPicCount - getItemCount() + 1;
                        commonPicListener.add(picCount);
                    }
                } else {
                    LogUtils.e("查看图片");
                }
            } else {
                LogUtils.e("查看图片");
            }
        });
        iv_delete.setOnClickListener(v -> {
            // Uses the position captured when this row was bound, not the row's current position.
            remove(position);
            if (showAddPic) {
                // The add slot may have been dropped when the grid was full; after a deletion
                // there is room again, so a fresh empty item is appended if none exists.
                if (!checkNo()) {
                    //没有空位则添加一个
                    addData(getItemCount(), new ImageDetail());
                }
            }
        });

    }

    @Override
    public void addData(Collection<? extends ImageDetail> newData) {
        if (showAddPic) {
            // Inserts before the last item, which is taken to be the add slot, so the slot stays
            // at the end.
            super.addData(getItemCount() - 1, newData);
            // Counts pictures as items minus the slot: with maxPicCount 9, 8 pictures plus one new
            // one make 9, so the slot is removed.
            if (getItemCount() - 1 >= maxPicCount) {
                remove(getItemCount() - 1);
            }
        } else {
            super.addData(newData);
        }
    }

    /**
     * Collects the paths of all items that have a non-empty path, skipping the add slot.
     */
    private ArrayList<String> getPics() {
        ArrayList<String> picList = new ArrayList<>();
        for (ImageDetail picObj : getData()) {
            if (!StringUtils.isEmpty(picObj.getPath())) {
                picList.add(picObj.getPath());
            }
        }
        return picList;
    }

    //检查是否有空位
    private boolean checkNo() {
        for (ImageDetail picObj : getData()) {
            if (StringUtils.isEmpty(picObj.getPath())) {
                return true;
            }
        }
        return false;
    }

    /*
    *获取填充真实数据
    */
    public ArrayList<ImageDetail> getRealData() {

        ArrayList<ImageDetail> images = new ArrayList<ImageDetail>();
        for (ImageDetail picObj : getData()) {
            // Keeps items whose non-empty path names an existing local file; a null path would
            // throw here.
            if(picObj.getPath().length()>0&&new File(picObj.getPath()).exists()){
                images.add(picObj);
            }
        }

        return images;
    }

    /*
    *获取服务器的数据
    */
    public ArrayList<ImageDetail> getServiceData() {

        ArrayList<ImageDetail> images = new ArrayList<ImageDetail>();
        for (ImageDetail picObj : getData()) {
            // The complement of getRealData among non-empty paths: items whose path has no local
            // file, such as remote addresses.
            if(picObj.getPath().length()>0&&!new File(picObj.getPath()).exists()){
                images.add(picObj);
            }
        }

        return images;
    }

    public interface CommonPicListener {
        /**
         * picCount is the number of pictures that may still be added before maxPicCount is
         * reached.
         */
        void add(int picCount);
    }
}
