/*
 * Shows one zoomable image page. newInstance stores the image URL in the arguments, and
 * initViewsAndEvents builds a Fresco controller for that URL and sets it on the bound view.
 */
package com.talrotor.platform.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.utils.FrescoUtils;
import com.talrotor.platform.widget.photodraweeview.PhotoDraweeView;

/**
 * 图片预览（可缩放），一页一张
 */
public class ImagePreFragment extends ZxBaseFragment {

    @BindView(R.id.pdvImage)
    PhotoDraweeView pdvImage;

    public static ImagePreFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        ImagePreFragment fragment = new ImagePreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_image_pre;
    }

    @Override
    protected void initViewsAndEvents() {
        // Reads the URL from the arguments, so the fragment must be created through newInstance,
        // or getArguments is null.
        pdvImage.setController(FrescoUtils.getPreController(getArguments().getString("url"), pdvImage).build());
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }
}
