/*
 * Full-screen gallery that pages through a list of picture paths or URLs, starting at a chosen
 * position and showing a 1-based page counter against the total. showPic packs the list and the
 * start index into extras that initViewsAndEvents reads back, so the key names must stay matched.
 * onPageSelected keeps index on the visible page. A tap closes the screen; a long press opens a
 * bottom dialog whose save action downloads the picture at index, writes it to storage on a worker
 * thread and adds it to the system photo album.
 */
package com.talrotor.platform.ui.activity.shop.pic_info;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class PicInfoActivity
        extends BaseAppCompatActivity
        implements ViewPager.OnPageChangeListener, ShowPicPageAdapter.ShowPicClickListener {

    @BindView(R.id.pic_info_viewPager)
    ViewPager viewPager;
    @BindView(R.id.pic_info_indexTxt)
    AppCompatTextView indexTxt;
    @BindView(R.id.pic_info_countTxt)
    AppCompatTextView countTxt;

    //开始的时候索引数据
    private int index;
    /**
     * Screen width in pixels, used as the width of the save dialog.
     */
    private int width;
    private ArrayList<String> pics;


    /**
     * Opens the gallery at index, a 0-based position into pics; the list travels as a Serializable
     * extra under the key pics.
     */
    public static void showPic(Context context, ArrayList<String> pics, int index) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pics", pics);
        map.put("index", index);
        AndroidUtil.jumpActivity(context, PicInfoActivity.class, map);

    }

    @Override
    protected void initViewsAndEvents() {
        index = getIntent().getIntExtra("index", 0);
        // The same list instance is handed to the adapter below, so changes to pics are seen by
        // the pager.
        pics = (ArrayList<String>) getIntent().getSerializableExtra("pics");

        ShowPicPageAdapter pageAdapter = new ShowPicPageAdapter(this, pics);
        pageAdapter.setShowPicClickListener(this);
        viewPager.setAdapter(pageAdapter);
        // Jumps straight to the start page without animating.
        viewPager.setCurrentItem(index, false);
        viewPager.addOnPageChangeListener(this);

        // Shown 1-based: index 2 displays "3". The int addition runs first, and the trailing + ""
        // then turns the sum into text.
        indexTxt.setText(index + 1 + "");
        countTxt.setText(pics.size() + "");

        width = AndroidUtil.getDisplay(this)[0];
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pic_info;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps index on the visible page so savePic downloads the picture the user is looking at.
        index = position;
        indexTxt.setText(position + 1 + "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void picClick() {
        finish();
    }

    @Override
    public boolean picLongClick(int position, String path) {
        // The dialog is as wide as the screen and anchored to the bottom; save starts the download
        // and dismisses the dialog at once, without waiting for the result.
        BuildDialog.create().setDialogFM(getSupportFragmentManager())
                .setContentView(R.layout.dialog_pic_info)
                .setDialogInitLogic((root, dialog) -> {
                    root.findViewById(R.id.dialog_pic_info_cancel)
                            .setOnClickListener((v) -> dialog.dismiss());

                    root.findViewById(R.id.dialog_pic_info_save).setOnClickListener((v) -> {
                        savePic();
                        dialog.dismiss();
                    });
                })
                .setDialogWH(width, 0)
                .setDialogGravity(Gravity.BOTTOM)
                .setDialogAnim(R.style.picker_view_slide_anim)
                .show();
        // Returning true consumes the long press so it does not also count as a click.
        return true;
    }

    private void savePic() {
        // Downloads the picture at the current index; a failure only shows the error message as a
        // toast.
        ZxZxClientService.dowloadFile(pics.get(index), new RequestCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody bean) {
                save(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    private void save(ResponseBody body) {
        // File writing runs off the main thread, and only the toast is posted back with
        // runOnUiThread; if the write leaves no file, or adding it to the album fails, nothing is
        // shown.
        new Thread(() -> {
            String path = MyFileUtil.getInstance().saveResponseBodyToCard(body, "/photo/", MyFileUtil
                    .getInstance().getFileName(".jpg"), false);

            File photoFile = new File(path);
            if (photoFile.exists()) {
                if (MyFileUtil.getInstance().savePicToSystemPhoto(PicInfoActivity.this, photoFile)) {
                    runOnUiThread(() -> {
                        ToastUtils.showToast("图片已保存至相册");
                    });

                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the list shared with the adapter.
        pics.clear();

    }
}
