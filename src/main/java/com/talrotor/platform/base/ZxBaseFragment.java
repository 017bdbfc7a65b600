/*
 * Base fragment that inflates layoutId, binds it with ButterKnife and calls initViewsAndEvents
 * once the view exists. It caches the host activity, its resources and the screen size in pixels
 * for subclasses, and it can color and resize a status bar placeholder view. A single progress
 * dialog is shown and dismissed through helper methods, and onDestroy dismisses it before the
 * bindings are released.
 */
package com.talrotor.platform.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrotor.platform.R;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DialogUtils;

public abstract class ZxBaseFragment extends Fragment {

    private Unbinder unbinder;
    protected Activity activity;
    protected View view;
    protected Resources resources;

    /**
     * @return LayoutId 布局
     */
    public abstract int layoutId();

    /**
     * Init all of your data and views
     */
    protected abstract void initViewsAndEvents();

    /**
     * Together with a non-null getLayoutParams, this decides whether the status bar placeholder is
     * styled.
     */
    protected abstract boolean isLoadStatusFixBar();

    protected View stateBarFixer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Screen width and height in pixels are read from the host's default display before
        // super.onCreate, so getActivity must be non-null here.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        resources = activity.getResources();
    }

    /**
     * Returns null by default, which turns off the status bar styling even when isLoadStatusFixBar
     * returns true.
     */
    protected ViewGroup.LayoutParams getLayoutParams(){
        return null;
    }

    protected LayoutInflater mInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // No parent is passed, so the layout is inflated without attaching it to the container.
        view = mInflater.inflate(layoutId(), null);
        unbinder = ButterKnife.bind(this, view);

        if (isLoadStatusFixBar()&&getLayoutParams()!=null){
            // When styling is on, the layout must contain a view with id status_bar_fix, or the
            // calls below throw NullPointerException.
            stateBarFixer = view.findViewById(R.id.status_bar_fix);
            stateBarFixer.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_C61235));
            stateBarFixer.setLayoutParams(getLayoutParams());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views are ready for subclass setup.
        initViewsAndEvents();
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
        unbinder.unbind();
    }

    public boolean onBackPressed() {
        return false;
    }

    public final void jumpActivity(Class cls) {
        jumpActivity(null, cls);
    }

    public final void jumpActivity(ArrayMap<String, Object> arrayMap, Class cls) {
        AndroidUtil.jumpActivity(getActivity(), cls, arrayMap);
    }

    @Deprecated
    public final View inflate(int layoutId) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, null);
    }

    protected int mWidth;
    protected int mHeight;
    protected void showLoadDialog(String msg) {
        // The dialog keeps the message it was built with until dismissLoadingDialog clears it;
        // unlike BaseFragment, dismissal here always clears it, even if it is not showing.
        if (progressDialog == null)
            progressDialog = DialogUtils.createProgressDialog(activity, msg).create();
        progressDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected Dialog progressDialog;

}
