/*
 * Static helpers for resources, screen metrics, navigation to activities and other apps, and
 * package queries. Resource and dp helpers resolve through the application context. Navigation
 * helpers take the caller's context and choose intent flags from it. jumpActivity turns its extras
 * into a Bundle via addMapValueToBundle. The shop and external-app helpers check for an installed
 * package before falling back to a toast or an in-app web page. Version helpers share
 * getPackageInfo and return "" or 0 when the lookup fails.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talrotor.platform.base.BaseVPAdapter;
import com.talrotor.platform.ui.web.ShopWebViewActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Map;

/**
 * 常用的Android工具方法
 */
public final class AndroidUtil {

    /**
     * Package whose launch intent decides between the app branch and the web branches in
     * toZxShopApp.
     */
    private static final String SHOP_APP_PKG = "com.talrotor.shop";

    public static Context getAppContext() {
        return AppUtils.getAppContext();
    }

    public static String getString(int strRes) {
        return getAppContext().getString(strRes);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getAppContext(), colorRes);
    }

    public static float getDimen(int dimenRes) {
        return getAppContext().getResources().getDimension(dimenRes);
    }

    public static float dip2px(float dp) {
        return dip2px(getAppContext(), dp);
    }

    public static float dip2px(Context context, float dp) {
        // Scales dp by screen density and adds 0.5: 10dp at density 3.0 gives 30.5.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int px2dip(int px) {
        // Adding 0.5 before the int cast rounds to nearest: 31px at density 2.0 is 15.5 + 0.5, so
        // 16.
        return (int) (px / getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return [屏幕宽, 屏幕高]
     */
    public static int[] getDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the size up by name among the system's dimension resources; returns 0 when no such
        // resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Same lookup as the status bar; this returns the defined dimension, not whether a bar is
        // currently shown.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 是否全面屏(高宽比不小于2:1)
     */
    public static boolean checkFullScreen(Activity activity) {
        int[] display = getDisplay(activity);
        // The shorter side is treated as the width, so 2160×1080 in landscape still gives a ratio
        // of 2.0.
        int width = Math.min(display[0], display[1]);
        int height = Math.max(display[0], display[1]);
        // Threshold 1.97: 1080×2160 gives 2.0 and passes, 1080×1920 gives 1.78 and fails; a zero
        // width returns false instead of dividing.
        return width > 0 && height * 1.0f / width >= 1.97f;
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void jumpActivity(Context context, Class clz, ArrayMap<String, ?> data) {
        Intent intent = new Intent(context, clz);
        if (data != null) {
            intent.putExtras(addMapValueToBundle(data));
        }
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Bundle addMapValueToBundle(ArrayMap<String, ?> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Order matters. String and the boxed numbers are also Serializable, so they must be
            // tested before the Serializable branch, and Parcelable comes first so a type
            // implementing both is stored as Parcelable.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    /**
     * 移除已存在的同tag的fragment，避免重复添加
     */
    public static void checkFragmentByTag(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            // Removal is committed asynchronously and allows state loss, so a lookup by tag right
            // afterwards may still find the old fragment.
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 获取ViewPager当前页的fragment
     */
    public static Fragment getFragment(FragmentManager manager, BaseVPAdapter adapter, ViewPager viewPager) {
        return getFragment(manager, adapter, viewPager, viewPager.getCurrentItem());
    }

    public static Fragment getFragment(FragmentManager manager, BaseVPAdapter adapter, ViewPager viewPager, int index) {
        // Returns null when there is no adapter, or when no fragment carries that tag yet.
        if (adapter == null) {
            return null;
        }
        // FragmentPagerAdapter 以 android:switcher:viewId:itemId 为tag添加页面
        return manager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + adapter.getItemId(index));
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openBrowser(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checking for a handler first avoids ActivityNotFoundException when nothing can open the
        // URL.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast("未找到浏览器");
        }
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void openPushSettingPage(Activity activity) {
        Intent intent = new Intent();
        // API 26 and later open the app's notification settings; earlier versions fall back to the
        // app's details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    public static void jumpToOtherApp(Context context, String pkg, String cls) {
        // Checked first so a missing package gives a toast rather than a failed start.
        if (!isInstallByRead(context, pkg)) {
            ToastUtils.showToast("未安装该应用");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(pkg, cls));
        // Needed because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开商城APP，未安装时打开商城网页
     *
     * @param goodsId 商品id，为null时打开商城首页
     */
    public static void toZxShopApp(Context context, String goodsId) {
        // Null when the package is absent or has no launcher activity, which sends control to the
        // web branches.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(SHOP_APP_PKG);
        if (intent != null) {
            if (goodsId != null) {
                intent.putExtra("goodsId", goodsId);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (goodsId == null) {
            ShopWebViewActivity.jump(context, ShopWebViewActivity.SHOP_URL);
        } else {
            // goodsId 42 gives URL + "goodsdetail?goodsId=42&isApp=1".
            ShopWebViewActivity.jump(context, ShopWebViewActivity.URL + "goodsdetail?goodsId=" + goodsId + "&isApp=1");
        }
    }

    public static boolean isInstallByRead(Context context, String pkg) {
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means not installed.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAssetJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine strips line terminators and none are added back, so lines are concatenated;
            // for JSON, whose line breaks are only whitespace, the content stays the same.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read error, the text read so far (possibly empty) is returned instead of
            // throwing; try-with-resources closes the reader either way.
            LogUtils.e(e.getMessage());
        }
        return builder.toString();
    }
}
