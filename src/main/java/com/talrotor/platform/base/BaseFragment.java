/*
 * Base fragment that inflates a subclass layout once, binds it with ButterKnife, and runs subclass
 * setup either when the view is created or, when isLazy returns true, on the first visible hint
 * from setUserVisibleHint. setUserVisibleHint and onCreateView share the root view, the visibility
 * flag and the isFirst tag, so whichever of them runs second triggers initData. It can also
 * register with the default EventBus and keeps one progress dialog. In onDestroy it releases the
 * dialog, the bindings and the EventBus registration.
 */
package com.talrotor.platform.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected View rootView;
    private Unbinder unbinder;

    /**
     * Set in onAttach and cleared in onDetach, so the helpers that use it (status bar params,
     * jumps and dialogs) need the fragment to be attached.
     */
    public FragmentActivity fragmentActivity;
    private boolean isFragmentVisible = false;
    private boolean isFirst = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isLazy()) {
            return;
        }

        // The hint is stored even before the view exists, so onCreateView can run initData if the
        // page was already shown.
        isFragmentVisible = isVisibleToUser;
        if (rootView == null) {
            return;
        }
        // Until a subclass calls setFirstTag, every visible hint runs initData again.
        if (!isFirst && isFragmentVisible) {
            onFragmentVisibleChange(true);
            return;
        }
        // After the first load, visible hints go to onFragmentVisible and hidden ones go to
        // onFragmentInvisible, and the stored flag is then set to the opposite of the hint.
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        } else {
            onFragmentInvisible();
            isFragmentVisible = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int contentView = getContentView();
        if (contentView <= 0)
            throw new NullPointerException("Fragment layout is not null");
        // The root view is kept across view recreation, so inflation, binding, initView and the
        // initial load happen only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(contentView, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();

            if (isLazy()) {
                if (isFragmentVisible && !isFirst) {
                    onFragmentVisibleChange(true);
                }
            } else {
                initData();
            }
        }

        if (isNeedEventBus()) {
            EventBus eventBus = EventBus.getDefault();
            // onCreateView can run again for the same instance, so this check avoids a second
            // registration; onDestroy undoes it.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }
        return rootView;
    }

    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * 是否懒加载
     *
     * @return 返回true 需要懒加载 返回false initData初始化一遍
     */
    protected abstract boolean isLazy();

    /**
     * 获取界面Resource
     */
    protected abstract int getContentView();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 初始化界面数据
     */
    protected abstract void initData();

    /**
     * 获取状态栏高度
     */
    protected final ViewGroup.LayoutParams getStatusBarLP() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtil.getStatusBarHeight(fragmentActivity));
    }

    /**
     * 设置首次加载
     */
    protected final void setFirstTag() {
        // Subclasses call this once their first load has run, so later visible hints no longer
        // call initData.
        isFirst = true;
    }

    private void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible && isLazy()) {
            initData();
        } else if (!isVisible) {
            onFragmentVisible();
        }
    }

    protected void onFragmentVisible() {
    }

    protected void onFragmentInvisible() {
    }

    protected final void setOnClickListener(int id) {
        $(id).setOnClickListener(this);
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 查找view
     */
    protected final <T extends View> T $(int id) {
        // rootView is null until onCreateView runs, so lookups before that throw
        // NullPointerException.
        return rootView.findViewById(id);
    }

    public final void jumpActivity(Class cls) {
        jumpActivity(null, cls);
    }

    public final void jumpActivity(ArrayMap<String, Object> arrayMap, Class cls) {
        AndroidUtil.jumpActivity(fragmentActivity, cls, arrayMap);
    }

    private Dialog dialog;

    public final void showDialog(String message) {
        // The dialog is built once with the first message; later calls reuse it and ignore any new
        // message until dismissDialog clears it.
        if (dialog == null) {
            dialog = DialogUtils.createProgressDialog(fragmentActivity, message).create();
        }
        dialog.show();
    }

    public final void dismissDialog() {
        // Only a dialog that is showing is dropped; a hidden one is kept for the next showDialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        if (isNeedEventBus()) {
            EventBus eventBus = EventBus.getDefault();
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }

    @Override
    public void onDetach() {
        fragmentActivity = null;
        super.onDetach();
    }

    public void doSth(Object data) {

    }
}
