/*
 * Shows one news article, fetched by id through NewsDetailPresenter. The id comes from the intent
 * and drives getNewsDetail. showNewsDetailSuccess then fills the title, date, source and HTML
 * body, and keeps the loaded data in infoData. The share icon opens a ShareDialog built from
 * infoData. Viewing the article and picking a share platform each report an event through
 * ZxZxClientService.listenSubmit.
 */
package com.talrotor.platform.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.NewsDetailBean;
import com.talrotor.platform.http.bean.zxzx.NewsDetailInfo;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.ui.presenter.implement.NewsDetailPresenter;
import com.talrotor.platform.ui.view.zxzx.NewsDetailView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StatusCompatUtils;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.imageload.ZxImageGetter;

import java.util.List;

public class NewsDetailActivity extends BaseAppCompatActivity implements NewsDetailView{
    @BindView(R.id.ab_news_detail)
    ZxActionBar mActionBar;
    @BindView(R.id.tv_news_detail_title)
    TextView mTv_title;
    @BindView(R.id.tv_news_detail_send_time)
    TextView mTv_time;
    @BindView(R.id.tv_news_detail_send_source)
    TextView mTv_source;
    @BindView(R.id.tv_news_detail_content)
    TextView mTv_content;
    
    private String id;
    private NewsDetailPresenter mPresenter;
    private NewsDetailBean infoData;
    private String title;
    /**
     * Set in onDestroy so that a detail result arriving after the screen is gone is ignored.
     */
    private boolean isExit=false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_news_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // A light-status-bar flag combined with a white status color gives dark status icons on a
        // white bar; this call also replaces any other system UI flags on the decor view.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        StatusCompatUtils.setColor(this, getResources().getColor(R.color.color_ffffff), 0);

        mActionBar.setBackBtnResource(R.drawable.zx_back_out_black);
        mActionBar.setActionBarBackgroundColor("#ffffff");
        mActionBar.setMiddleTitle("", R.color.color_ffffff);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // The id arrives as an int and is kept as a string; an absent key gives "0", and an
            // absent bundle leaves id null, which is still passed to the presenter and to the view
            // event.
            id = String.valueOf(bundle.getInt("id"));
        }
        // Kept for the share-platform event in checkShareType.
        title = getIntent().getStringExtra("title");

        mPresenter = new NewsDetailPresenter(this,this);
        mPresenter.getNewsDetail(id);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(view-> finish());

        String titleStr = getIntent().getStringExtra("title");
        // Sends the view event once per creation, with the article id and its title.
        ZxZxClientService.listenSubmit(true, id, "APP_VIEW_WIKI_DETAIL", titleStr );
    }

    @OnClick(R.id.news_detail_share_pic)
    public void shareClick(View view) {
        showShareDialog();
    }

    private void showShareDialog(){
        // Sharing does nothing until the detail has loaded, because the dialog needs the title,
        // description and thumbnail.
        if (infoData==null){
            return;
        }

        String shareImgUrl;
        // An absolute thumbnail URL is used as is, a relative path is prefixed with the CDN host,
        // and an empty or missing thumbnail falls back to a fixed default image.
        if (infoData.thumbnail!=null&&infoData.thumbnail.length()>0){
            if (infoData.thumbnail.startsWith("http")){
                shareImgUrl = infoData.thumbnail;
            }else {
                shareImgUrl = "http://cdn.newsapp.example"+infoData.thumbnail;
            }
        }else {
            shareImgUrl = "http://cdn.newsapp.example/%E5%BE%AE%E4%BF%A1%E5%9B%BE%E7%89%87_20190711161258.png";
        }
        LogUtils.e("分享的图片："+shareImgUrl);
        String shareUrl = "http://app.newsapp.example/recruit/#/news-detail?newsID="+id;
        
        // Called with the same tag that show uses below, before a new dialog is created.
        AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), ShareDialog.class.getName());
        ShareDialog shareDialog = ShareDialog.newInstance(R.drawable.zx_main_logo, shareImgUrl, infoData.title, infoData.meta_description, shareUrl, false, true);
        // The first element of the click data carries the chosen platform's name.
        shareDialog.setDialogChildClickListener((view, data) -> checkShareType(data[0].toString()));
        shareDialog.show(getSupportFragmentManager(), ShareDialog.class.getName());
    }

    /**
     * Maps the platform name to a display label. Each branch overwrites the initial value, and any
     * unmatched name, including null, gets the last label.
     */
    private void checkShareType(String string) {
        String type = "微信";
        if (Wechat.NAME.equals(string)) {
            type = "微信";
        } else if (WechatMoments.NAME.equals(string)) {
            type = "朋友圈";
        } else if (QQ.NAME.equals(string)) {
            type = "QQ";
        } else if (QZone.NAME.equals(string)) {
            type = "QQ空间";
        } else {
            type = "微博";
        }
        ZxZxClientService.listenSubmit(true, id, "APP_CLICK_WIKI_SHARE_PLATFORM", title, type);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same tag check runs whenever the activity resumes, for example after returning from
        // a share target.
        AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), ShareDialog.class.getName());
    }

    @Override
    public void showNewsDetailSuccess(NewsDetailInfo bean) {
        if(isExit){
            return;
        }

        // infoData is stored before the views are filled, which is what enables showShareDialog.
        infoData = bean.data;
        mTv_title.setText(bean.data.title);
        if (!TextUtils.isEmpty(bean.data.created)){
            // Keeps only the first ten characters of the created value; an empty or null value is
            // appended unchanged in the else branch.
            String realData = bean.data.created.substring(0,10);
            mTv_time.setText("发布日期 : "+realData);
        }else {
            mTv_time.setText("发布日期 : "+bean.data.created);
        }
        // Uses the value of the first entry whose key is "_from" as the source; if there is none,
        // the source view keeps its layout text.
        List<NewsDetailBean.MMP> metaData = bean.data.tails.metaData;
        if (metaData!=null){
            for (NewsDetailBean.MMP mmp : metaData){
                if ("_from".equals(mmp.meta_key)){
                    mTv_source.setText(mmp.meta_value);
                    break;
                }
            }

        }
        // The image getter resolves <img> tags in the HTML body for mTv_content.
        ZxImageGetter zxImageGetter = new ZxImageGetter(this, mTv_content);
        mTv_content.setText(Html.fromHtml(bean.data.text, zxImageGetter, null));
    }

    @Override
    public void showNewsDetailFaile(String bean) {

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
        isExit=true;
        mPresenter.detach();
    }
}
