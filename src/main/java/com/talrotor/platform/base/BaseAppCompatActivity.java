/*
 * Base activity that subclasses extend by supplying a layout id and an initViewsAndEvents hook.
 * onCreate registers the activity with BaseAppManager, makes the status bar translucent, sets the
 * layout, binds ButterKnife views and then calls the hook. finish and onDestroy unregister the
 * activity, and onDestroy also unbinds views and closes the progress dialog. It also offers a
 * shared title-bar setup, navigation helpers, a reusable progress dialog kept in mProgressDialog,
 * and fragment transactions with or without the back stack.
 */
package com.talrotor.platform.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrotor.platform.R;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DialogUtils;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * @Description: 基础BaseAppCompatActivity。实现功能：
 * 1、修改状态栏
 * 2、自定义actionbar
 * 3、全局对话框
 * 4、fragment管理功能
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected boolean statusBarCompat = true;
    protected Resources resources;
    protected Dialog mProgressDialog;
    private Unbinder bind;

    /**
     * Finds a fragment whose tag equals the class's full name and returns null when none matches;
     * the cast to T is unchecked, so a wrong T fails with ClassCastException at the caller.
     */
    protected final <T extends Fragment> T findFragment(final Class<? extends Fragment> fragmentClz) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClz.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppManager.getInstance().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // ButterKnife.bind needs the inflated views, so it must follow setContentView;
        // initViewsAndEvents runs last so bound fields and resources are ready. A layout id of 0
        // throws IllegalArgumentException.
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
            bind = ButterKnife.bind(this);
            resources = getResources();
            initViewsAndEvents();
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected void transparent19and20() {
        // KITKAT is API 19; onCreate already adds the same flag on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Removal happens through finish() and again in onDestroy(), so an activity destroyed without
     * finish() is also removed from BaseAppManager.
     */
    @Override
    public void finish() {
        super.finish();
        BaseAppManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseAppManager.getInstance().removeActivity(this);
        // Unbinding drops ButterKnife's view references; a dialog that is still showing is
        // dismissed so its window is not left attached to the destroyed activity.
        if (bind != null)
            bind.unbind();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 设置通用顶部actionbar
     *
     * @param actionBar
     * @param title
     */
    public final void setDefaultBarTitle(final ZxActionBar actionBar, final String title) {
        setDefaultBarTitle(actionBar, title, null);
    }

    /**
     * 设置通用顶部actionbar
     *
     * @param actionBar
     * @param title
     * @param onClickListener
     */
    public final void setDefaultBarTitle(final ZxActionBar actionBar, final String title, final View.OnClickListener onClickListener) {
        actionBar.setBackBtnResource(R.drawable.zx_back_out);
        actionBar.setActionBarBackgroundColor("#C41335");
        actionBar.setMiddleTitle(title, R.color.color_ffffff);
        // The back button calls finish() when no listener was given; otherwise it calls only the
        // listener, which must finish the activity itself if leaving is wanted.
        actionBar.getBackBtn().setOnClickListener(v -> {
            if (onClickListener == null) {
                finish();
            } else {
                onClickListener.onClick(v);
            }
        });

    }


    /**
     * 获取actionbar高度
     *
     * @return
     */
    protected int getActionBarSize() {
        TypedValue tv = new TypedValue();
        int[] attribute = new int[]{R.attr.actionBarSize};
        // tv.data is 0 on a new TypedValue, and that 0 is passed as the style resource; the size
        // falls back to -1 when actionBarSize is not resolved, and the TypedArray is recycled
        // after the read.
        TypedArray array = obtainStyledAttributes(tv.data, attribute);
        int actionBarSize = array.getDimensionPixelSize(0, -1);
        array.recycle();
        return actionBarSize;
    }

    /**
     * 页面跳转
     *
     * @param clz 跳转的目标页面
     */
    public final void jumpActivity(Class clz) {
        jumpActivity(null, clz);
    }

    /**
     * 页面跳转，带 data 数据
     *
     * @param data 跳转携带的数据
     * @param clz  跳转的目标页面
     */
    public final void jumpActivity(ArrayMap<String, Object> data, Class clz) {
        AndroidUtil.jumpActivity(this, clz, data);
    }

    /**
     * 页面跳转，带 data 和 requestCode
     *
     * @param data        跳转携带的数据
     * @param clz         跳转的目标页面
     * @param requestCode 跳转页面属性值/标识码
     */
    public final void jumpActivity(ArrayMap<String, Object> data, Class clz, int requestCode) {
        Intent intent = new Intent(this, clz);
        // Extras are added only when data is not null; the result comes back to onActivityResult
        // with this requestCode.
        if (data != null) {
            Bundle bundle = AndroidUtil.addMapValueToBundle(data);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
    }

    public void hideLoadingDialog() {
    }

    public void showProgressDialog(String content) {
        // An existing dialog is reused, so content takes effect only on the first call after
        // dismissProgressDialog; a later call with new text still shows the old text.
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDialog(this, content).create();
        }
        // Through this variant the dialog cannot be cancelled by the back key or by an outside
        // touch.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void showProgressDialog(String content, boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDialog(this, content).create();
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog build a new dialog with its own
            // content.
            mProgressDialog = null;
        }
    }

    /**
     * 实现多个 fragment 的后台栈管理，通过 pushFragment & popFragment & popAllFragments & removeFragment 操作
     */
    protected final void popAllFragments() {
        FragmentManager fm = getSupportFragmentManager();
        int cnt = fm.getBackStackEntryCount();
        // popBackStack is asynchronous, so the count does not drop during the loop; each
        // popFragment call still sees cnt > 0 and queues one pop, e.g. 3 entries queue 3 pops.
        for (int i = cnt - 1; i >= 0; --i) {
            popFragment();
        }
    }

    protected final void popFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int cnt = fm.getBackStackEntryCount();
        if (cnt > 0) {
            fm.popBackStack();
        }
    }

    protected final void pushFragment(final int containerRid, final Fragment fragment,
                                      final boolean found) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // found true adds on top of whatever is in the container, and false replaces it. The back
        // stack entry is named after the fragment class, so popFragment undoes this transaction.
        // commit throws IllegalStateException once the activity has saved its state.
        if (found) {
            ft.add(containerRid, fragment);
        } else {
            ft.replace(containerRid, fragment);
        }
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    protected final void putFragment(final int containerRid, final Fragment fragment,
                                     final boolean found) {
        try {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            if (found) {
                ft.add(containerRid, fragment);
            } else {
                ft.replace(containerRid, fragment);
            }
            // There is no back stack entry, and commitAllowingStateLoss accepts a saved state; any
            // exception is swallowed, so a failed transaction leaves no trace.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    protected final void removeFragment(final Fragment fragment) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Not added to the back stack, so the back button cannot restore the removed fragment.
        ft.remove(fragment);
        ft.commit();
    }


}
