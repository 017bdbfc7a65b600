/*
 * Sends a webpage share to WeChat chat, WeChat Moments, QQ or QZone through ShareSDK. Each target
 * has two overloads: the int resID form goes through getPlatform, which decodes a local drawable
 * into image data, while the String form passes a remote image URL. Both forms register shareEnd's
 * listener on the platform and only then call share. shareEnd relays the SDK's complete, error and
 * cancel callbacks to the caller's ShareEndListener on the UI thread, which needs the passed
 * Context to be an Activity.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.talrotor.platform.R;

import java.util.HashMap;

/**
 * 分享
 */
public final class ShareUtil {

    /**
     * The methods are called on the UI thread through shareEnd; shareError gets the SDK's
     * platform, code and throwable unchanged.
     */
    public interface ShareEndListener{
        void shareSuccess();

        void shareError(Platform platform, int i, Throwable throwable);

        void shareCancel();
    }

    public static void shareWechatQuan(Context context, int resID, String title, String text, String url, ShareEndListener shareListener){
        // getPlatform attaches the listener before it starts the share.
        getPlatform(cn.sharesdk.wechat.moments.WechatMoments.NAME,context,resID,title,text,url,shareListener);
        LogUtils.i("分享至WechatQuan --- "+url);
    }

    /**
     * Moments gets the link only as url; the QQ and QZone forms also set titleUrl.
     */
    public static void shareWechatQuan(Context context, String imageUrl, String title, String text, String url, ShareEndListener shareListener){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareEnd(context,wechatMoments,shareListener);
        wechatMoments.share(shareParams);
        LogUtils.i("分享至WechatQuan --- "+url);
    }

    /**
     * Same path as the resID form of shareWechatQuan, aimed at the WeChat chat platform instead of
     * Moments.
     */
    public static void shareWechat(Context context, int resID, String title, String text, String url, ShareEndListener shareListener){
        getPlatform(Wechat.NAME,context,resID,title,text,url,shareListener);
        LogUtils.i("分享至Wechat --- "+url);
    }

    public static void shareWechat(Context context, String imageUrl, String title, String text, String url, ShareEndListener shareListener){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareEnd(context,wechat,shareListener);
        wechat.share(shareParams);
        LogUtils.i("分享至Wechat --- "+url);
    }

    public static void shareSinaWeibo(Context context, int resID, String title, String text, String url, ShareEndListener shareListener){
        // TODO: 分享新浪平台
    }

    public static void shareSinaWeibo(Context context, String imageUrl, String title, String text, String url, ShareEndListener shareListener){
        // TODO: 分享新浪平台
    }

    /**
     * The resID form reaches getPlatform, which sets both titleUrl and url for QZone.
     */
    public static void shareQzone(Context context, int resID, String title, String text, String url, ShareEndListener shareListener){
        getPlatform(QZone.NAME,context,resID,title,text,url,shareListener);
        LogUtils.i("分享至QZone --- "+url);
    }

    public static void shareQzone(Context context, String imageUrl, String title, String text, String url, ShareEndListener shareListener) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        Platform qZone = ShareSDK.getPlatform(cn.sharesdk.tencent.qzone.QZone.NAME);
        shareParams.setTitle(title);
        shareParams.setText(text);
        // QZone and QQ get the link as both titleUrl and url, the same fields getPlatform sets for
        // them.
        shareParams.setTitleUrl(url);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareEnd(context,qZone,shareListener);
        qZone.share(shareParams);
        LogUtils.i("分享至QZone --- "+url);
    }

    public static void shareQQ(Context context, int resID, String title, String text, String url, ShareEndListener shareListener){
        getPlatform(QQ.NAME,context,resID,title,text,url,shareListener);
        LogUtils.i("分享至QQ --- "+url);
    }

    public static void shareQQ(Context context, String imageUrl, String title, String text, String url, ShareEndListener shareListener) {
        Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setTitleUrl(url);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareEnd(context,qqPlatform,shareListener);
        qqPlatform .share(shareParams);
        LogUtils.i("分享至QQ --- "+url);
    }

    /**
     * Each callback is posted through runOnUiThread so the caller's listener runs on the UI
     * thread; the cast to Activity happens only when shareListener is non-null, so a plain Context
     * works only without a listener.
     */
    private static void shareEnd(final Context context, Platform platform, final ShareEndListener shareListener) {
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.i("分享成功");
                if (shareListener != null)
                    ((Activity) context).runOnUiThread(shareListener::shareSuccess);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The error code is logged even without a listener, but the stack trace is printed
                // only when one is set.
                LogUtils.e("分享失败：code---"+i);
                if (shareListener != null){
                    throwable.printStackTrace();
                    ((Activity) context).runOnUiThread(()->shareListener.shareError(platform,i,throwable));
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消");
                if (shareListener != null)
                    ((Activity) context).runOnUiThread(shareListener::shareCancel);
            }
        });
    }

    /**
     * 打包平台实例
     */
    private static Platform getPlatform(String PLATFORM, Context context, int resID, String title, String text, String url, ShareEndListener shareListener){
        Platform platform = ShareSDK.getPlatform(PLATFORM);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        // A platform name other than the four handled here gets no link at all.
        if (Wechat.NAME.equals(PLATFORM)||WechatMoments.NAME.equals(PLATFORM)){
            shareParams.setUrl(url);
        }else if (QQ.NAME.equals(PLATFORM)||QZone.NAME.equals(PLATFORM)){
            shareParams.setTitleUrl(url);
            shareParams.setUrl(url);
        }
        // A resID of 0 or below falls back to the zx_main_logo drawable, so an unset id still
        // sends an image.
        Bitmap bitmap=BitmapFactory.decodeResource(context.getResources(), resID<=0?R.drawable.zx_main_logo:resID);
        shareParams.setImageData(bitmap);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // The share starts here, after the listener is attached.
        shareEnd(context,platform,shareListener);
        platform.share(shareParams);
        return platform;
    }
}
