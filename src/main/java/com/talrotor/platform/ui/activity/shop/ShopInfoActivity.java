/*
 * Shows one product fetched by the intent's id, filling prices, title, an HTML description and a
 * media area that switches between a video player and an image banner. requestData hands a
 * successful response to initData, which stores the bean, builds the cover URLs and calls
 * setStatusView and initBanner; share and buy stay inert until that bean is set. isVideoState is
 * the switch that setStatusView and the two tab clicks share, while isFirst keeps the first layout
 * pass from starting playback. Scroll callbacks swap the overlay top layout for the action bar
 * past the video area.
 */
package com.talrotor.platform.ui.activity.shop;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.shop.InfoEMP;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.ui.activity.shop.order.ConfirmOrderActivity;
import com.talrotor.platform.ui.activity.shop.pic_info.PicInfoActivity;
import com.talrotor.platform.ui.dialog.NewBuyShopDialog;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.ui.dialog.ShopDialog;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.SuperNestedScrollView;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.banner.Banner;
import com.talrotor.platform.widget.banner.ImageLoader;
import com.talrotor.platform.widget.imageload.ZxImageGetter;

import java.util.ArrayList;

/**
 * Listens to its own scroll view and its banner's pages, so the empty callbacks below exist only
 * to satisfy those interfaces.
 */
public class ShopInfoActivity extends BaseAppCompatActivity implements SuperNestedScrollView.NestedScrollListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.shop_info_statusBar)
    View statusBg;
    @BindView(R.id.shop_info_topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.shop_info_bar)
    ZxActionBar bar;
    @BindView(R.id.shop_info_scrollView)
    SuperNestedScrollView scrollView;
    @BindView(R.id.shop_info_bannerLayout)
    FrameLayout bannerLayout;
    @BindView(R.id.shop_info_video)
    JZVideoPlayerStandard jzVideoPlayerStandard;
    @BindView(R.id.shop_info_banner)
    Banner banner;
    @BindView(R.id.shop_info_videoTxt)
    SuperTextView videoTypeTxt;
    @BindView(R.id.shop_info_picTxt)
    SuperTextView picTypeTxt;
    @BindView(R.id.shop_info_bannerPositionTxt)
    AppCompatTextView bannerTypeTxt;
    @BindView(R.id.shop_info_priceTxt)
    AppCompatTextView priceTxt;
    @BindView(R.id.shop_info_oldPriceTxt)
    AppCompatTextView oldPriceTxt;
    @BindView(R.id.shop_info_titleTxt)
    AppCompatTextView titleTxt;
    @BindView(R.id.shop_info_webView)
    AppCompatTextView shopInfoTxt;
    /**
     * Scroll offset in pixels where the top overlay gives way to the action bar: the video area
     * height minus the status bar and the 45dp bar, e.g. 600 - 60 - 135 = 405 px.
     */
    private int videoHeight;
    /**
     * True when the media area shows the video player, false when it shows the banner; set from
     * whether the product has a video and flipped by the two tab buttons.
     */
    private boolean isVideoState = false;
    private int bannerSize = 0;
    private String shopId;
    private ShopInfoBean bean;
    /**
     * Stays true until the first successful response has been handled, so the setStatusView call
     * made inside initData does not press the player's start button; later switches to video do.
     */
    private boolean isFirst = true;
    private String shareUrl;
    private boolean isFromOrderInfo = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "产品详情");
        shopId = getIntent().getStringExtra("id");
        shareUrl = BuildConfig.SERVER_ROOT + "rescue/#/shop?id=" + shopId;
        int statusBarHeight = AndroidUtil.getStatusBarHeight(this);
        int bar = (int) AndroidUtil.getDimen(R.dimen.dp45);
        videoHeight = (int) (AndroidUtil.getDimen(R.dimen.shop_info_video_height) - statusBarHeight - bar);
        isFromOrderInfo = getIntent().getBooleanExtra("isFromOrderInfo", false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBg.setLayoutParams(layoutParams);
        scrollView.setNestedScrollListener(this);
        bannerTypeTxt.getBackground().setAlpha(123);
        showProgressDialog("");
        requestData();
    }

    private void initData(ShopInfoBean bean) {
        this.bean = bean;
        // Only the first detail entry supplies the prices, so the list must hold at least one
        // entry or get(0) throws.
        ShopInfoBean.DetailListBean detailListBean = bean.detailList.get(0);
        // Equal original and discount prices mean no discount, so the old price is hidden;
        // otherwise it is shown with a currency sign and struck through.
        if (detailListBean.original_price == detailListBean.discount_price) {
            oldPriceTxt.setVisibility(View.GONE);
        } else {
            oldPriceTxt.setVisibility(View.VISIBLE);
            oldPriceTxt.setText("￥" + StringUtils.priceFormat(detailListBean.original_price, false));
            oldPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTxt.getPaint().setAntiAlias(true);
        }
        priceTxt.setText(StringUtils.priceFormat(detailListBean.discount_price, false));
        TextPaint paint = oldPriceTxt.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
        titleTxt.setText(bean.product_name);
        if (TextUtils.isEmpty(bean.introduce)) {
            shopInfoTxt.setText("暂无商品信息");
        } else {
            ZxImageGetter imageGetter = new ZxImageGetter(this, shopInfoTxt);
            shopInfoTxt.setText(Html.fromHtml(bean.introduce,
                    imageGetter, null));
        }
        // Covers arrive as one comma-separated string; each name is prefixed with the shop image
        // path, so "a.jpg,b.jpg" yields two full URLs, the first of which also serves as the video
        // thumbnail.
        String[] covers = bean.product_cover.split(",");
        ArrayList<String> arrayList = new ArrayList<>();
        for (String cover : covers) {
            arrayList.add(DataUtils.getShopImagePath() + cover);
        }
        // No video hides the player and its tab and starts in banner mode; a video starts in video
        // mode.
        if (TextUtils.isEmpty(bean.product_video)) {
            jzVideoPlayerStandard.setVisibility(View.GONE);
            videoTypeTxt.setVisibility(View.GONE);
            isVideoState = false;
        } else {
            isVideoState = true;
            initVideoData(arrayList.get(0));
        }
        setStatusView();
        initBanner(arrayList);
    }

    /**
     * Sets up the player for the product video: fullscreen forced to landscape, no saved playback
     * position, the first cover as thumbnail, and the progress bar and time labels hidden.
     */
    private void initVideoData(String imgUrl) {
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.SAVE_PROGRESS = false;
        jzVideoPlayerStandard.setUp(bean.product_video, 1);
        ImageUtils.showImage(this, jzVideoPlayerStandard.thumbImageView, imgUrl, R.drawable.zx_logo_defult);
        jzVideoPlayerStandard.progressBar.setVisibility(View.INVISIBLE);
        jzVideoPlayerStandard.currentTimeTextView.setVisibility(View.INVISIBLE);
        jzVideoPlayerStandard.totalTimeTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Feeds the cover URLs to a banner with auto play off; a tap opens PicInfoActivity with the
     * whole list and the tapped position.
     */
    private void initBanner(ArrayList<String> arrayList) {
        banner.setOnBannerListener(position -> PicInfoActivity.showPic(ShopInfoActivity.this, arrayList, position));
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each cover is center-cropped with the default logo as fallback; the cast works
                // because setImages receives String URLs.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtils.showImage(context, imageView, ((String) path), R.drawable.zx_logo_defult);
            }
        });
        bannerSize = arrayList.size();
        banner.isAutoPlay(false);
        banner.setImages(arrayList);
        banner.setBannerStyle(0);
        banner.start();
        banner.setOnPageChangeListener(this);
        bannerTypeTxt.setText("1/" + bannerSize);
    }

    @OnClick({R.id.shop_info_videoTxt, R.id.shop_info_picTxt, R.id.shop_info_backPic, R.id.shop_info_shareLayout, R.id.shop_info_sharePic, R.id.shop_info_buyTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_info_videoTxt:
                if (isVideoState) {
                    LogUtils.e("相同状态不处理");
                    return;
                }
                isVideoState = true;
                setStatusView();
                break;
            case R.id.shop_info_picTxt:
                if (!isVideoState) {
                    LogUtils.e("相同状态不处理");
                    return;
                }
                isVideoState = false;
                setStatusView();
                break;
            case R.id.shop_info_backPic:
                onBackPressed();
                break;
            case R.id.shop_info_shareLayout:
            case R.id.shop_info_sharePic:
                if (bean != null) {
                    ShareDialog shareDialog = ShareDialog.newInstance(0, null, bean.product_name, bean.product_sketch, shareUrl, false, false);
                    shareDialog.show(getSupportFragmentManager(), ShareDialog.class.getName());
                }
                break;
            case R.id.shop_info_buyTxt:
                if (bean != null) {
                    ShopDialog instance = ShopDialog.newInstance(bean);
                    // The dialog reports the chosen options through its child click callback,
                    // which opens the confirm-order page.
                    instance.setDialogChildClickListener((dialog, o) -> jumpToConfirmOrderPage(o));
                    instance.show(getSupportFragmentManager(), NewBuyShopDialog.class.getName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Expects the dialog's first array element to be an ArrayMap of order parameters, adds the
     * product id and the order-info flag, and passes it to jumpActivity for ConfirmOrderActivity.
     */
    private void jumpToConfirmOrderPage(Object[] o) {
        ArrayMap<String, Object> keyValues = (ArrayMap<String, Object>) o[0];
        keyValues.put("shopId", shopId);
        keyValues.put("isFromOrderInfo", isFromOrderInfo);
        jumpActivity(keyValues, ConfirmOrderActivity.class);
    }

    /**
     * Applies isVideoState to the media area and restyles the tabs: the active one filled with the
     * main color and white text, the other white with black text and a thin black stroke.
     */
    private void setStatusView() {
        if (isVideoState) {
            if (!isFirst) {
                // Switching to video after the first load presses the player's start button so
                // playback begins without a second tap.
                jzVideoPlayerStandard.startButton.performClick();
            }
            jzVideoPlayerStandard.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            bannerTypeTxt.setVisibility(View.GONE);
            videoTypeTxt.setStrokeColor(AndroidUtil.getColor(R.color.main_color));
            videoTypeTxt.setSolid(AndroidUtil.getColor(R.color.main_color));
            videoTypeTxt.setTextColor(AndroidUtil.getColor(R.color.color_ffffff));
            picTypeTxt.setSolid(AndroidUtil.getColor(R.color.color_ffffff));
            picTypeTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            picTypeTxt.setStrokeColor(AndroidUtil.getColor(R.color.color_000000));
            picTypeTxt.setStrokeWidth(1);
        } else {
            JZVideoPlayerStandard.releaseAllVideos();
            banner.setVisibility(View.VISIBLE);
            bannerTypeTxt.setVisibility(View.VISIBLE);
            jzVideoPlayerStandard.setVisibility(View.GONE);
            picTypeTxt.setStrokeColor(AndroidUtil.getColor(R.color.main_color));
            picTypeTxt.setSolid(AndroidUtil.getColor(R.color.main_color));
            picTypeTxt.setTextColor(AndroidUtil.getColor(R.color.color_ffffff));
            videoTypeTxt.setSolid(AndroidUtil.getColor(R.color.color_ffffff));
            videoTypeTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            videoTypeTxt.setStrokeColor(AndroidUtil.getColor(R.color.color_000000));
            videoTypeTxt.setStrokeWidth(0.5f);
        }
    }

    /**
     * A response code of 0 passes the goods to initData and any other code shows the server
     * message; isFirst is cleared only in onSuccess, so after a failure it stays true.
     */
    private void requestData() {
        ZxZxClientService.getShopInfoById(shopId, null, null, new RequestCallback<InfoEMP>() {
            @Override
            public void onSuccess(InfoEMP data) {
                if (data.code == 0) {
                    initData(data.data.goods);
                } else {
                    ToastUtils.showToast(data.message);
                }
                dismissProgressDialog();
                isFirst = false;
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases players when the activity leaves the foreground, so video does not keep playing
        // behind it.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; when it reports true, the press is consumed and
        // the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        scrollView.clear();
        super.onDestroy();
    }

    @Override
    public void startScroll() {

    }

    @Override
    public void stopScroll() {

    }

    @Override
    public void scroll(int scrollY) {

    }

    /**
     * The first argument is compared with videoHeight: at or past it the overlay hides and the
     * action bar shows, below it the reverse, e.g. 500 against 405 shows the bar.
     */
    @Override
    public void scrollByOrientation(int oldX, int oldY) {
        if (oldX >= videoHeight) {
            topLayout.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrolling() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        bannerTypeTxt.setText(position + "/" + bannerSize);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
