/*
 * Looping image carousel made of a ViewPager and a row of dot indicators inside a FrameLayout. The
 * setters only store configuration. start() builds the dots and installs a fresh adapter whose
 * page count is the image count times a large factor, then jumps to the middle so the user can
 * swipe either way. Pager positions are reduced modulo the image count before they reach the dots,
 * the page listener and the click listener. Auto-play is a self-reposting Runnable guarded by the
 * playing flag; it pauses while a finger is down and while the view is detached.
 */
package com.talrotor.platform.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播图：ViewPager 显示 images，每页由 {@link ImageLoader} 创建并加载，可自动播放，底部为圆点指示器。
 * 设置完成后调用 {@link #start()}。
 */
public class Banner extends FrameLayout {

    /** setBannerStyle：不显示指示器，其它值显示圆点 */
    public static final int NOT_INDICATOR = 0;
    /** setIndicatorGravity */
    public static final int INDICATOR_LEFT = 5;
    public static final int INDICATOR_CENTER = 6;
    public static final int INDICATOR_RIGHT = 7;

    /** 循环时 ViewPager 的页数为真实页数的倍数，从中间开始 */
    private static final int LOOP_TIMES = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Own copy of the data, shared by the adapter, the page listener and the auto-play task.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean showIndicator = true;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    /**
     * True between startAutoPlay and stopAutoPlay; touch and attach handling only reschedule while
     * it is set.
     */
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while playing with two or more images, so a single image or a
            // stop ends the chain.
            if (playing && images.size() > 1) {
                // Always moves one page forward; the loop factor keeps a next page available.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The indicator sits bottom centre, 8 dp above the edge and 10 dp in from the sides.
        params.bottomMargin = dp(8);
        params.leftMargin = params.rightMargin = dp(10);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Positions are mapped to the real image index; the empty check avoids a modulo by
                // zero.
                if (pageChangeListener != null && !images.isEmpty()) {
                    pageChangeListener.onPageScrolled(position % images.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (images.isEmpty()) {
                    return;
                }
                selectIndicator(position % images.size());
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position % images.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public Banner setImages(List<?> imageList) {
        // Copies the elements, so later changes to the caller's list are not seen. The pager picks
        // up new images only when start() runs again.
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    /** 回调的 position 为图片的真实位置 */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setBannerStyle(int style) {
        // Read only in start(), so it must be set before that call.
        showIndicator = style != NOT_INDICATOR;
    }

    public void setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // Any value other than the left and right constants centres the dots.
        int horizontal = gravity == INDICATOR_LEFT ? Gravity.START : gravity == INDICATOR_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
    }

    /** 自动播放的间隔，毫秒 */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The class needs an accessible no-argument constructor. If creating it fails, the
            // error is printed and the pager keeps its current transformer.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 页间距，px */
    public void setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
    }

    public void start() {
        if (imageLoader == null) {
            throw new IllegalStateException("setImageLoader must be called before start");
        }
        indicator.removeAllViews();
        // Dots are built only for two or more images; otherwise the row stays empty and
        // selectIndicator does nothing.
        if (showIndicator && images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = params.rightMargin = dp(3);
                indicator.addView(new View(getContext()), params);
            }
        }
        viewPager.setAdapter(new BannerAdapter());
        // With 4 images there are 4000 pages, and the pager starts at 2000 - 2000 % 4 = 2000,
        // which is image 0. One image gives one page at position 0. With none, max(…, 1) avoids a
        // modulo by zero.
        int count = images.size() > 1 ? images.size() * LOOP_TIMES : images.size();
        viewPager.setCurrentItem(count / 2 - (count / 2) % Math.max(images.size(), 1), false);
        // Marks the first dot directly instead of relying on a page-selected callback for the
        // first position.
        selectIndicator(0);
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        playing = true;
        // Removing first keeps a single pending task when this is called repeatedly.
        removeCallbacks(playTask);
        postDelayed(playTask, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(playTask);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A new oval drawable per dot: opaque white for the current image, translucent white
            // for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动播放
        if (playing) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(playTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting the finger restarts the full delay rather than resuming the interrupted
                // one.
                removeCallbacks(playTask);
                postDelayed(playTask, delayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the chain removed on detach, since playing stays true across detach.
        if (playing) {
            removeCallbacks(playTask);
            postDelayed(playTask, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task without clearing playing, so reattaching resumes auto-play.
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5 + 0.5, giving 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adapter over the shared image list. Each page is a new view from the image loader and is
     * removed again when the pager destroys it.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size() > 1 ? images.size() * LOOP_TIMES : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The captured real index is what the click listener reports: page 2005 with 4 images
            // is image 1.
            final int realPosition = position % images.size();
            ImageView imageView = imageLoader.createImageView(container.getContext());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(container.getContext(), images.get(realPosition), imageView);
            imageView.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(realPosition);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Views are not reused; each destroyed page is simply removed.
            container.removeView((View) object);
        }
    }
}
