/*
 * Callback for a banner page click, receiving the real image index rather than the pager position.
 */
package com.talrotor.platform.widget.banner;

/**
 * 轮播图点击
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
