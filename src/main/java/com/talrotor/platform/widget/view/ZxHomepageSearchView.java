/*
 * A compound RelativeLayout for a home page header that inflates its own layout into itself, binds
 * the child views with ButterKnife and sends taps to other screens. Every constructor calls
 * initViews, which must run before any getter or setter is used, because the bound fields stay
 * null until the bind. A tap on the search text opens NewSearchActivity with a bottom slide
 * animation, and a tap on the container opens MessageCenterActivity. The getters hand out child
 * views so callers can change their alpha or text.
 */
package com.talrotor.platform.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.search.NewSearchActivity;
import com.talrotor.platform.utils.AndroidUtil;

public class ZxHomepageSearchView extends RelativeLayout {
    @BindView(R.id.id_view_search_background)
    View idViewSearchBackground;
    @BindView(R.id.id_iv_search_email)
    ImageView mIv_email;
    @BindView(R.id.id_ll_search_search)
    TextView idLlSearchSearch;
    @BindView(R.id.home_search_ll_bg)
    LinearLayout homeSearchLLBG;
    @BindView(R.id.id_iv_no_bindTel)
    ImageView noBindTelRedPoint;
    @BindView(R.id.id_container)
    RelativeLayout idContainer;

    public ZxHomepageSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZxHomepageSearchView(Context context) {
        super(context);
        initViews();
    }

    public ZxHomepageSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views directly as children, so
        // bind can find them by id in the returned view.
        View view = inflate(getContext(), R.layout.zx_view_homepage_search, this);
        ButterKnife.bind(this, view);
        // The search strip starts at 60% opacity, while setBG separately makes the top background
        // fully transparent.
        homeSearchLLBG.setAlpha(0.6f);
    }

    public void setBG() {
        idViewSearchBackground.setAlpha(0f);
    }

    public View getSearchLLBGView() {
        return homeSearchLLBG;
    }

    public View getBgView() {
        return idViewSearchBackground;
    }

    public TextView getSearchTxt() {
        return idLlSearchSearch;
    }

    /**
     * 红点
     */
    public void setNoBindTel(boolean b) {
        // True shows the red dot; false uses GONE so the dot takes no layout space.
        if (b) {
            noBindTelRedPoint.setVisibility(View.VISIBLE);
        } else {
            noBindTelRedPoint.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.id_container, R.id.id_ll_search_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_ll_search_search:
                // The cast requires the view to be hosted with an Activity context, since
                // overridePendingTransition exists only on Activity.
                Activity context = (Activity) getContext();
                AndroidUtil.jumpActivity(context, NewSearchActivity.class, null);
                // This is called right after the launch so the slide animation applies to that
                // transition.
                context.overridePendingTransition(R.anim.zx_pickerview_slide_in_bottom,R.anim.zx_pickerview_slide_out_bottom);
                break;
            case R.id.id_container:
                // This screen opens with the default transition, with no override.
                getContext().startActivity(new Intent(getContext(), MessageCenterActivity.class));
                break;
        }
    }

    public RelativeLayout getMyImageView() {
        return idContainer;
    }
}
