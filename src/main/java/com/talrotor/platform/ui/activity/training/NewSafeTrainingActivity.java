/*
 * Shows a safety-training screen with one tab per enabled topic type fetched from
 * ZxZxClientService. Each tab is a NewSafeTrainingFragment in a ViewPager, and a MagicIndicator
 * tab strip is bound to it. The bottom-bar buttons always act on the current page, which
 * AndroidUtil.getFragment resolves each time. They either open a video list dialog or start
 * answering. A VIP-tagged topic without VIP state shows an open-VIP dialog instead. EventBus
 * registration runs from initViewsAndEvents until onDestroy, so payment results arrive as
 * PayVipSafeTrainingEvent. Page switches and onPause release all JZ video players.
 */
package com.talrotor.platform.ui.activity.training;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseVPAdapter;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.http.bean.zxzx.TopicTypeInfo;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.http.msg.PayVipSafeTrainingEvent;
import com.talrotor.platform.http.msg.VideoTinyEvent;
import com.talrotor.platform.ui.activity.pay.NewVipPayActivity;
import com.talrotor.platform.ui.activity.search.SuperSearchActivity;
import com.talrotor.platform.ui.adapter.ZxCommonNavigatorAdapter;
import com.talrotor.platform.ui.dialog.NewSafeTrainingDialog;
import com.talrotor.platform.ui.fragment.train.NewSafeTrainingFragment;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewSafeTrainingActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * The binding class assigns these fields and nulls them in unbind. The request callbacks treat
     * a null viewPager as a sign that the views are gone.
     */
    @BindView(R.id.new_safe_training_vp)
    ViewPager viewPager;
    @BindView(R.id.new_safe_training_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.new_safe_training_statusBg)
    View statusBg;
    @BindView(R.id.state_empty)
    StateView emptyStateView;
    @BindView(R.id.state_network_exception)
    StateView netStateView;
    @BindView(R.id.new_safe_training_bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Stays null until the first successful load that returns topics. onFailure uses its count to
     * decide whether earlier pages are still usable.
     */
    private BaseVPAdapter vpAdapter;
    @Deprecated
    private boolean isFree;
    /**
     * Comes from the intent extra, with -1 when it is absent. The same value is handed to every
     * fragment that checkTagData creates.
     */
    private int video_id;
    /**
     * Holds the id of the tab to preselect, or -1. It is reset to -1 once matched, so later
     * reloads do not jump back to that tab.
     */
    private int topicId;
    private String ids;
    /**
     * Kept as a field so showOpenVipDialog can refuse to open a second dialog while one is
     * showing, and so vipPayResult can dismiss it.
     */
    private Dialog vip_dialog;
    /**
     * Holds only the enabled topics, in server order. Index i here matches fragment i and tab
     * title i.
     */
    private ArrayList<TopicTypeBean> newList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_safe_training;
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        // statusBg gets exactly the status bar height as a full-width LinearLayout strip.
        int statusBarHeight = AndroidUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBg.setLayoutParams(layoutParams);

        // The defaults for absent extras are isFree true, video_id and topicId -1, and ids null.
        isFree = getIntent().getBooleanExtra("isFree", true);
        video_id = getIntent().getIntExtra("video_id", -1);
        topicId = getIntent().getIntExtra("topicId", -1);
        ids = getIntent().getStringExtra("ids");

        // The retry button runs the same progress-dialog-plus-request path as the first load.
        netStateView.setRefreshBtnClickListener(v -> {
            showProgressDialog("");
            requestData();
        });
        showProgressDialog("");
        requestData();
    }

    /**
     * Requests the topic list with the user token and an empty second argument. Both callbacks
     * dismiss the progress dialog and pick which state view and bottom bar to show.
     */
    private void requestData() {
        ZxZxClientService.getTopicType(UserInfoUtil.getToken(),
                "",
                new RequestCallback<TopicTypeInfo>() {
                    @Override
                    public void onSuccess(TopicTypeInfo data) {
                        // Returns early when the views have already been unbound, so a late
                        // response touches no view.
                        if (viewPager == null) {
                            return;
                        }
                        netStateView.hidden();
                        bottomLayout.setVisibility(View.VISIBLE);
                        // A null or empty list shows the empty state, but the bottom layout is
                        // still made visible.
                        List<TopicTypeBean> list = data.data;
                        if (list != null && list.size() > 0) {
                            checkTagData(list);
                            emptyStateView.hidden();
                        } else {
                            emptyStateView.show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (viewPager == null) {
                            return;
                        }
                        emptyStateView.hidden();
                        // When earlier pages exist, a failed refresh keeps them visible and only
                        // shows a toast. With no pages, the network error view replaces the
                        // content and the bottom bar is hidden.
                        if (vpAdapter != null && vpAdapter.getCount() > 0) {
                            netStateView.hidden();
                            bottomLayout.setVisibility(View.VISIBLE);
                        } else {
                            netStateView.show();
                            bottomLayout.setVisibility(View.GONE);
                        }
                        dismissProgressDialog();
                        ToastUtils.showToast(error);
                    }
                });
    }

    /**
     * Keeps only beans whose enable is 1. For example, enable values 1, 0, 1, 1 give three tabs in
     * that order. Each call rebuilds newList and then a new adapter, replacing earlier pages.
     */
    private void checkTagData(List<TopicTypeBean> list) {
        newList = new ArrayList<>();
        for (TopicTypeBean bean : list) {
            if (bean.enable == 1) {
                newList.add(bean);
            }
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            fragments.add(NewSafeTrainingFragment.newInstance(newList.get(i),video_id));
        }
        //初始化ViewPager
        initVPAndIndicator(fragments);
    }

    /**
     * Starts the current tab's action. For a VIP-tagged topic (vip_tag 1) without VIP state, it
     * pauses the playing video and shows the open-VIP dialog. With VIP state it opens
     * TrainSelectActivity with the bean. Any other topic goes straight to AnswerQuestionActivity.
     */
    private void startDo() {
        NewSafeTrainingFragment fragment = (NewSafeTrainingFragment) AndroidUtil.
                getFragment(getSupportFragmentManager(), vpAdapter, viewPager);
        if (fragment == null) {
            LogUtils.e("NewSafeTrainingFragment is Null");
            return;
        }
        TopicTypeBean bean = fragment.getBean();
        LogUtils.i("开始答题 ---> " + bean);
        // getBean is dereferenced without a null check, so the fragment must already hold its
        // bean.
        if (bean.vip_tag == 1) {
            boolean vipState = fragment.getVipState();
            if (!vipState) {
                JZVideoPlayer.goOnPlayOnPause();
                showOpenVipDialog(1);
            } else {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("bean", fragment.getBean());
                jumpActivity(map, TrainSelectActivity.class);
            }
        } else {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("sign", "1");
            // topicId is sent as a String, while bank_time, bank_mark and exam_score keep their
            // bean types and bank_type is the int 3.
            map.put("topicId", fragment.getBean().id + "");
            map.put("bank_time", fragment.getBean().bank_time);
            map.put("bank_type", 3);
            map.put("bank_mark", fragment.getBean().bank_mark);
            map.put("exam_score", fragment.getBean().exam_score);
            jumpActivity(map, AnswerQuestionActivity.class);
        }
    }

    /**
     * Builds the tab titles from bank_name in newList order, so tab i labels fragment i.
     */
    private void initVPAndIndicator(ArrayList<Fragment> fragments) {
        //初始化指示器
        List<String> titleList = new ArrayList<>();
        for (TopicTypeBean topicTypeBean : newList) {
            titleList.add(topicTypeBean.bank_name);
        }
        ZxCommonNavigatorAdapter adapter = new ZxCommonNavigatorAdapter(titleList, viewPager);
        CommonNavigator navigator = new CommonNavigator(this);
        // Three or fewer tabs share the width evenly. With four or more the strip scrolls; for
        // example 5 topics give adjust mode false.
        navigator.setAdjustMode(titleList.size() <= 3);
        navigator.setAdapter(adapter);
        magicIndicator.setNavigator(navigator);

        vpAdapter = new BaseVPAdapter(getSupportFragmentManager(), fragments);
        // The listener is attached before the adapter, so onPageSelected fires for page changes
        // driven by the preselection below.
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(vpAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Picks the first topic whose id equals topicId. For example, topicId 12 matching
        // newList[2] jumps to tab 2 without animation. If nothing matches, topicId is kept, so a
        // later reload can try again.
        if (topicId >= 0) {
            int index = -1;
            for (int i = 0; i < newList.size(); i++) {
                if (newList.get(i).id == topicId) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                viewPager.setCurrentItem(index, false);
                topicId = -1;
            }
        }
    }

    /**
     * Dispatches on the id of the clicked view, which is one of the four bound views.
     */
    @OnClick({R.id.new_safe_training_backPic, R.id.new_safe_searchPic,
            R.id.new_safe_training_pageTxt, R.id.new_safe_training_startTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_safe_training_backPic:
                finish();
                break;
            case R.id.new_safe_searchPic:
                SuperSearchActivity.jump(this, "安全培训");
                break;
            case R.id.new_safe_training_pageTxt:
                // Opens the video list only when the current fragment has at least one video. A
                // null fragment does nothing and shows no toast.
                NewSafeTrainingFragment fragment = (NewSafeTrainingFragment) AndroidUtil.getFragment(getSupportFragmentManager(), vpAdapter, viewPager);
                if (fragment != null) {
                    ArrayList<VideoBean> data = fragment.getData();
                    if (data != null && data.size() > 0) {
                        showTipDialog(fragment);
                    } else {
                        ToastUtils.showToast("暂无数据");
                    }
                }
                break;
            case R.id.new_safe_training_startTxt:
                startDo();
                break;
            default:
                break;
        }
    }


    //////////////////////////////Dialog//////////////////////////////


    private void showTipDialog(NewSafeTrainingFragment fragment) {
        // The dialog is tagged with its class name, and checkFragmentByTag receives that same tag
        // before a new instance is created and shown.
        String tag = NewSafeTrainingDialog.class.getName();
        AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), tag);
        final NewSafeTrainingDialog dialog = NewSafeTrainingDialog.newInstance(fragment.getPlayIndex(), fragment.getData());
        // The click payload's first element is cast to an int video index. The cast throws if the
        // dialog passes anything other than an Integer there.
        dialog.setDialogChildClickListener((view, o) -> {
            Object obj = o[0];
            int position = (int) obj;
            jumpToVideoByIndex(position);
        });
        dialog.showThis(getSupportFragmentManager(), tag, fragment.getArray());
    }

    /**
     * Resolves the current fragment again at click time instead of using the one the dialog was
     * opened from.
     */
    private void jumpToVideoByIndex(int position) {
        NewSafeTrainingFragment fragment = (NewSafeTrainingFragment) AndroidUtil.getFragment(getSupportFragmentManager(), vpAdapter, viewPager);
        if (fragment != null) {
            fragment.jumpToVideoByIndex(position);
        }
    }

    /**
     * Does nothing while a VIP dialog is already showing. The dialog cannot be cancelled, so only
     * the back image closes it. The open button passes 257 to the pay page, and vipPayResult
     * handles that same value.
     */
    private void showOpenVipDialog(int safeType) {
        if (vip_dialog != null && vip_dialog.isShowing()) {
            return;
        }
        vip_dialog = new Dialog(this, R.style.dialog);
        vip_dialog.setContentView(R.layout.zx_open_vip_dialog);
        TextView viewById = vip_dialog.findViewById(R.id.tv_open_vip_pay_dialog_open);
        ImageView backImageView = vip_dialog.findViewById(R.id.iv_open_vip_dialog_back);

        viewById.setOnClickListener(v -> NewVipPayActivity.jumpToOpenVipPage(this, 257));
        backImageView.setOnClickListener(v -> vip_dialog.dismiss());
        vip_dialog.setCancelable(false);
        vip_dialog.show();
    }

    /**
     * For safeType 257 it closes the VIP dialog and shows a success toast. For 258 it resumes the
     * current fragment's video. Any other value is ignored.
     */
    @Subscribe
    public void vipPayResult(PayVipSafeTrainingEvent event) {
        NewSafeTrainingFragment fragment = (NewSafeTrainingFragment) AndroidUtil.
                getFragment(getSupportFragmentManager(), vpAdapter, viewPager);
        switch (event.safeType) {
            case 257:
                if (vip_dialog != null && vip_dialog.isShowing()) {
                    vip_dialog.dismiss();
                }
                ToastUtils.showToast("VIP开通成功，您现在可以继续答题了！");
                break;
            case 258:
                if (fragment != null) {
                    fragment.goOnPlayVideoByPosition();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every JZ player when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The JZ player gets first claim on back presses. When it handles one, the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no EventBus event reaches the activity during teardown. The null
        // argument asks JZUtils to clear saved playback progress for this context.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        JZUtils.clearSavedProgress(this, null);
    }

    //viewPager 滑动监听
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pauses and releases any playing video before the new page shows, then posts
        // VideoTinyEvent to its subscribers.
        JZVideoPlayerStandard.goOnPlayOnPause();
        JZVideoPlayer.releaseAllVideos();
        EventBus.getDefault().post(new VideoTinyEvent());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
