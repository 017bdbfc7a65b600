/*
 * Shows a screen where the user picks one of two background tiles and saves that choice. On start
 * it reads an optional "bgSign" extra and the stored token, then asks the presenter to load the
 * background list. The presenter answers through the UpdateBgImageView callbacks, which show one
 * to four tiles or an empty view. The first two tiles act as a radio pair that set sign and the
 * two selection flags. The action bar's right button writes sign under "bg" in preferences,
 * returns result 1100 and closes.
 */
package com.talrotor.platform.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.http.bean.zxzx.BackgroudViewListInfo;
import com.talrotor.platform.ui.presenter.implement.UpdateBgImagePresenter;
import com.talrotor.platform.ui.view.zxzx.UpdateBgImageView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.RoundImageBgView;

import java.util.List;

public class UpdateBgImageActivity extends BaseAppCompatActivity implements UpdateBgImageView {
    /**
     * Selection flags for tiles 1 and 2. After any tap at most one is true. Both start false, so
     * confirming needs a tap even when a sign came in through the extras.
     */
    private boolean isSelected1 = false;
    private boolean isSelected2 = false;
    /**
     * Chosen background number: 1 or 2 after a tap, otherwise the "bgSign" extra, or 0 when there
     * are no extras or the key is missing.
     */
    private int sign;
    @BindView(R.id.iv_update_backgroud_v1)
    RoundImageBgView mIv_bg1;
    @BindView(R.id.iv_update_backgroud_v2)
    RoundImageBgView mIv_bg2;
    @BindView(R.id.iv_update_backgroud_v3)
    RoundImageBgView mIv_bg3;
    @BindView(R.id.iv_update_backgroud_v4)
    RoundImageBgView mIv_bg4;

    /**
     * Tick marks for tiles 1 and 2; a hidden tick is made INVISIBLE, so it keeps its space.
     */
    @BindView(R.id.iv_update_backgroud_choose1)
    ImageView mIv_downLoad_choose1;

    @BindView(R.id.iv_update_backgroud_choose2)
    ImageView mIv_downLoad_choose2;

    /**
     * Overlays marking the selected tile; a hidden overlay is made GONE.
     */
    @BindView(R.id.v_update_bg1)
    View mV_bg1;
    @BindView(R.id.v_update_bg2)
    View mV_bg2;

    /**
     * Row containers: the success callback shows the first for one or two items, and the second
     * only from three items on.
     */
    @BindView(R.id.ll_update_bg_v1)
    LinearLayout mLl_view1;
    @BindView(R.id.ll_update_bg_v2)
    LinearLayout mLl_view2;

    @BindView(R.id.rl_update_backgroud_v1)
    RelativeLayout mRl_view1;
    @BindView(R.id.rl_update_backgroud_v2)
    RelativeLayout mRl_view2;
    @BindView(R.id.rl_update_backgroud_v3)
    RelativeLayout mRl_view3;
    @BindView(R.id.rl_update_backgroud_v4)
    RelativeLayout mRl_view4;

    @BindView(R.id.ab_update_backgroud)
    CustomActionBar mActionBar;

    @BindView(R.id.update_bg_activity_emptyView)
    LinearLayout emptyView;

    /**
     * Created in initViewsAndEvents and detached in onDestroy.
     */
    private UpdateBgImagePresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_update_bg;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sign = bundle.getInt("bgSign");
        }
        // An empty string is the default when no token has been stored, and it goes to the
        // presenter as is.
        String token = PreferencesUtil.getString(UpdateBgImageActivity.this, "com.talrotor.platform.token", "");
        mActionBar.setTitle("选择背景图");
        mActionBar.setRightTextView("完成");
        mPresenter = new UpdateBgImagePresenter(this, this);
        // The result arrives through showUpdateBgImageSuccess, showUpdateBgImageFaile or showError
        // below.
        mPresenter.getBackgroudView(token);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRl_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes a repeat tap on the selected tile do nothing. Selecting tile 1
                // hides tile 2's overlay and tick and clears isSelected2, and the second listener
                // mirrors this.
                if (!isSelected1) {
                    mV_bg1.setVisibility(View.VISIBLE);
                    mV_bg2.setVisibility(View.GONE);
                    mIv_downLoad_choose1.setVisibility(View.VISIBLE);
                    mIv_downLoad_choose2.setVisibility(View.INVISIBLE);
                    sign = 1;
                    isSelected1 = true;
                    isSelected2 = false;
                }
            }
        });
        mRl_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelected2) {
                    mV_bg1.setVisibility(View.GONE);
                    mV_bg2.setVisibility(View.VISIBLE);
                    mIv_downLoad_choose1.setVisibility(View.INVISIBLE);
                    mIv_downLoad_choose2.setVisibility(View.VISIBLE);
                    sign = 2;
                    isSelected1 = false;
                    isSelected2 = true;
                }
            }
        });

        // Confirm only works with a selection. For example, tap tile 2 and then confirm: 2 is
        // stored under "bg", the caller gets result code 1100, and the screen closes. With no
        // selection a toast appears and the screen stays open.
        mActionBar.getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected1 || isSelected2) {
                    PreferencesUtil.putInt(UpdateBgImageActivity.this, "bg", sign);
                    setResult(1100);
                    finish();
                } else {
                    ToastUtils.showSingleToast("请选择");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }

    /**
     * Both loading callbacks are left empty, so no progress indicator is shown.
     */
    @Override
    public void showLoading(String msg) {

    }

    /**
     * Only the list's size is used. A size of n shows tiles 1..n and the rows holding them; for
     * example, 3 items show both rows and tiles 1–3 and hide tile 4. A null response or null data
     * changes nothing. Sizes above four match no branch and leave the current visibility as it is.
     */
    @Override
    public void showUpdateBgImageSuccess(BackgroudViewListInfo backgroudViewListInfo) {
        if (backgroudViewListInfo != null && backgroudViewListInfo.data != null) {
            List<BackgroudViewListInfo.DataEntity> data = backgroudViewListInfo.data;
            // An empty list gives the same screen as failure: every tile and row hidden and the
            // empty view shown.
            if (data.size() == 0) {
                mLl_view1.setVisibility(View.GONE);
                mLl_view2.setVisibility(View.GONE);
                mRl_view1.setVisibility(View.GONE);
                mRl_view2.setVisibility(View.GONE);
                mRl_view3.setVisibility(View.GONE);
                mRl_view4.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (data.size() == 1) {
                mLl_view1.setVisibility(View.VISIBLE);
                mRl_view1.setVisibility(View.VISIBLE);
                mLl_view2.setVisibility(View.GONE);
                mRl_view2.setVisibility(View.GONE);
                mRl_view3.setVisibility(View.GONE);
                mRl_view4.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            } else if (data.size() == 2) {
                mLl_view1.setVisibility(View.VISIBLE);
                mLl_view2.setVisibility(View.GONE);
                mRl_view1.setVisibility(View.VISIBLE);
                mRl_view2.setVisibility(View.VISIBLE);
                mRl_view3.setVisibility(View.GONE);
                mRl_view4.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            } else if (data.size() == 3) {
                mLl_view1.setVisibility(View.VISIBLE);
                mLl_view2.setVisibility(View.VISIBLE);
                mRl_view1.setVisibility(View.VISIBLE);
                mRl_view2.setVisibility(View.VISIBLE);
                mRl_view3.setVisibility(View.VISIBLE);
                mRl_view4.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            } else if (data.size() == 4) {
                mLl_view1.setVisibility(View.VISIBLE);
                mLl_view2.setVisibility(View.VISIBLE);
                mRl_view1.setVisibility(View.VISIBLE);
                mRl_view2.setVisibility(View.VISIBLE);
                mRl_view3.setVisibility(View.VISIBLE);
                mRl_view4.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failure and error both hide every tile and show the empty view; the message is not
     * displayed.
     */
    @Override
    public void showUpdateBgImageFaile(String msg) {
        mLl_view1.setVisibility(View.GONE);
        mLl_view2.setVisibility(View.GONE);
        mRl_view1.setVisibility(View.GONE);
        mRl_view2.setVisibility(View.GONE);
        mRl_view3.setVisibility(View.GONE);
        mRl_view4.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMsg) {
        mLl_view1.setVisibility(View.GONE);
        mLl_view2.setVisibility(View.GONE);
        mRl_view1.setVisibility(View.GONE);
        mRl_view2.setVisibility(View.GONE);
        mRl_view3.setVisibility(View.GONE);
        mRl_view4.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

    }
}
