/*
 * DialogFragment base whose setters return the concrete subclass type D, so configuration can be
 * chained, e.g. new X().setDialogFM(fm).setDialogStyle(s).show(). show needs the FragmentManager
 * stored by setDialogFM, removes any fragment already under dialogTag and shows this one under
 * that tag. The framework then calls onCreateDialog, which picks the style, and onCreateView and
 * onViewCreated, which inflate the layout, keep the root for $ and run init. onStart applies size,
 * animation and cancel settings, and onDestroyView clears the stored FragmentManager and calls
 * destroyAll.
 */
package com.talrotor.platform.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talrotor.platform.R;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;

import java.lang.ref.SoftReference;

/**
 * @Description: 属性全局对话框，采用 builder 模式设置对话框属性。
 */
public abstract class BaseDialog<D extends BaseDialog<D>> extends DialogFragment {
    /**
     * 默认宽高
     * 宽：屏幕宽 * 0.9f
     * 高：包裹内容
     */
    public static final int WRAP_CONTENT = -2;
    /**
     * Same values as ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so they pass straight
     * to Window.setLayout.
     */
    public static final int MATCH_PARENT = -1;

    /**
     * 可选的对话框样式
     */
    public static final int FILLET_DIALOG = R.style.Fillet_Dialog;
    public static final int NO_FILLET_DIALOG = R.style.No_Fillet_Dialog;
    public static final int COMMON_DIALOG = R.style.Common_Dialog;


    /**
     * Held softly, so the garbage collector may clear it; show then logs an error instead of
     * showing the dialog.
     */
    private SoftReference<FragmentManager> softReference;
    /**
     * A value of 0 or less falls back to No_Fillet_Dialog in onCreateDialog.
     */
    private int dialogStyle = 0;//dialog style
    private int dialogAnim = 0;//dialog anim 动画
    private int dialogGravity = Gravity.CENTER;//dialog Gravity X、Y 轴的位置
    private int dialogW = 0;//default dialog'width 0.9
    private int dialogH = 0;//default dialog'height -2
    private boolean dialogCancelable = true;//dialog 是否允许被取消
    private String dialogTag = "BaseDialogTag";
    private View rootView;
    protected DialogChildClickListener dialogChildClickListener;

    /**
     * 内容视图 id
     */
    public abstract int getContentView();

    /**
     * 自定义一个 Dialog Class getDialog(Bundle savedInstanceState,int dialogStyle)
     */
    public abstract Dialog getDialog(Bundle savedInstanceState, int dialogStyle);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getContentView();
        // A layout id of 0 or less throws NullPointerException instead of showing an empty dialog.
        if (layoutId > 0) {
            return inflater.inflate(layoutId, container);
        } else {
            throw new NullPointerException("DialogFragment contentView is Not Null");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.rootView = view;
        init(view, savedInstanceState);
        // Only the ACTION_DOWN of the back key reaches onBackPressed; other keys and ACTION_UP
        // return false and get the dialog's default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                return onBackPressed();//返回 false 则自动退出对话框，true：取消自动退出对话框的逻辑
            }
            return false;
        });
    }

    /**
     * 初始化对话框内容
     */
    public abstract void init(View view, Bundle savedInstanceState);

    /**
     * 点击返回键是否退出对话框
     */
    protected boolean onBackPressed() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return dialogStyle <= 0 ? getDialog(savedInstanceState, R.style.No_Fillet_Dialog) : getDialog(savedInstanceState, dialogStyle);
    }

    public final <T extends View> T $(int viewId) {
        // Works only after onViewCreated has stored rootView; the return type is inferred from the
        // caller.
        return rootView.findViewById(viewId);
    }

    protected void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        $(viewId).setOnClickListener(onClickListener);
    }


    @Override
    public void onStart() {
        super.onStart();
        // A subclass that returns false skips all the window size, animation and cancel settings
        // below.
        if (childUserFatherStart()) {
            //check default width && height
            int[] anInt = AndroidUtil.getDisplay(getContext());
            // 0 means unset: on a 1080 px wide display the width becomes (int)(1080 * 0.9f) = 972.
            // The value is written back to the field, so later starts keep it.
            if (dialogW == 0) dialogW = (int) (anInt[0] * 0.9f);
            if (dialogH == 0) dialogH = WRAP_CONTENT;

            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) { // 可在此设定宽高，或者在 show 后通过 getWindow 进行设定
                dialogWindow.setLayout(dialogW, dialogH);
                if (dialogAnim > 0) dialogWindow.setWindowAnimations(dialogAnim);
            }
            // 可在此处设置 dialog 相关属性（如点击外部是否取消、是否可取消 除了 show 方法及返回按钮）
            getDialog().setCanceledOnTouchOutside(false);
            // With dialogCancelable false, the back key cannot dismiss the dialog either; an
            // outside touch never dismisses it, whatever this flag says.
            getDialog().setCancelable(dialogCancelable);
        }
    }

    /**
     * *********控制默认值的方法**********
     *
     * @param fragmentManager
     */
    public final D setDialogFM(FragmentManager fragmentManager) {
        // Must be called before show, since this is the only way show gets its FragmentManager.
        this.softReference = new SoftReference<>(fragmentManager);
        return getThis();
    }

    public final D setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
        return getThis();
    }

    public final D setDialogAnim(int dialogAnim) {
        this.dialogAnim = dialogAnim;
        return getThis();
    }

    /**
     * 设置默认窗口的宽高
     */
    public final D setDialogWH(int w, int h) {
        this.dialogW = w;
        this.dialogH = h;
        return getThis();
    }

    public final D setDialogGravity(int dialogGravity) {
        // Not applied by this class; subclasses read it through getDialogGravity.
        this.dialogGravity = dialogGravity;
        return getThis();
    }

    public final int getDialogGravity() {
        return this.dialogGravity;
    }

    public final D setDialogCancelable(boolean dialogCancelable) {
        this.dialogCancelable = dialogCancelable;
        return getThis();
    }

    public final D setDialogTag(String dialogTag) {
        // The same tag is used to find and remove an earlier dialog and to add this one, so two
        // dialogs that share a tag replace each other.
        this.dialogTag = dialogTag;
        return getThis();
    }

    /**
     * 视图销毁时回调，子类可在此释放资源
     */
    public void destroyAll() {
    }

    /**
     * 显示对话框
     */
    public final void show() {
        if (softReference != null) {
            FragmentManager fragmentManager = softReference.get();
            if (fragmentManager != null) {
                // 先移除同 tag 的旧对话框
                Fragment dialogFragment = fragmentManager.findFragmentByTag(dialogTag);
                if (dialogFragment != null) {
                    // The removal and the show are separate transactions queued in that order, so
                    // the old dialog is removed before this one is added.
                    fragmentManager.beginTransaction().remove(dialogFragment).commit();
                }
                show(fragmentManager, dialogTag);
            } else {
                LogUtils.e("setDialogFM() 未执行 or FragmentManager is null");
            }
        } else {
            LogUtils.e("setDialogFM() 未执行？！");
        }

    }

    @Override
    public void onDestroyView() {
        // After this, show logs an error until setDialogFM is called again.
        if (softReference != null) softReference.clear();
        destroyAll();
        super.onDestroyView();
    }

    protected boolean childUserFatherStart() {
        return true;
    }

    /**
     * 返回真实的 D
     *
     * @return D extends BaseDialog<D>
     */
    private D getThis() {
        // Unchecked cast; it is correct when the subclass declares itself as D, as in class X
        // extends BaseDialog<X>.
        return (D) this;
    }


    /**
     * dialog 中的控件点击事件
     */
    public void setDialogChildClickListener(DialogChildClickListener dialogChildClickListener) {
        this.dialogChildClickListener = dialogChildClickListener;
    }

    public interface DialogChildClickListener {
        /**
         * The meaning and number of params are set by each dialog that calls it.
         */
        void childClick(View view, Object... params);
    }

}
