/*
 * Pager adapter for the picture list. One PhotoView is made per path up front and reused whenever
 * its page is shown again. Each page loads from the local file when the path exists on disk and
 * otherwise from the network with a placeholder, and it forwards taps and long presses to the
 * listener.
 */
package com.talrotor.platform.ui.activity.shop.pic_info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talrotor.platform.R;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.widget.pic_info.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowPicPageAdapter extends PagerAdapter {
    /**
     * Holds one view per list position, created in the constructor; positions and views line up
     * only while the list keeps the size it had at that moment.
     */
    private List<PhotoView> photoViews = new ArrayList<>();


    private List<String> list;
    private ShowPicClickListener showPicClickListener;

    void setShowPicClickListener(ShowPicClickListener showPicClickListener) {
        this.showPicClickListener = showPicClickListener;
    }

    ShowPicPageAdapter(Context context, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            PhotoView photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoViews.add(photoView);
        }
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // Only detaches the view; it stays in photoViews for reuse when the page comes back.
        container.removeView(photoViews.get(position));

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        PhotoView photoView = photoViews.get(position);
        container.addView(photoView);
        File cacheFile = new File(list.get(position));
        if (cacheFile.exists()) {
            // A path that names an existing file is shown from disk; any other string is passed to
            // showImage with zx_logo_defult as the placeholder.
            ImageUtils.loadImg(cacheFile, photoView);
        } else {
            ImageUtils.showImage(container.getContext(), photoView, list.get(position), R.drawable.zx_logo_defult);
        }
        photoView.enable();
        photoView.disableRotate();


        // Listeners are set again on every instantiation, and each set replaces the previous one
        // on the reused view.
        photoView.setOnClickListener((v) -> {
            if (showPicClickListener != null) {
                showPicClickListener.picClick();
            }
        });

        // Only remote pictures offer the long-press save dialog
        if (!cacheFile.exists()) {
            photoView.setOnLongClickListener((v) -> {
                // With no listener set, the press is still consumed by returning true.
                return showPicClickListener == null || showPicClickListener.picLongClick(position, list.get(position));
            });
        }


        return photoView;
    }


    public interface ShowPicClickListener {
        void picClick();

        boolean picLongClick(int position, String path);
    }
}
