/*
 * Looks up Android resource ids by name at run time, either through another installed package's
 * Resources or by reflecting over the generated R class of PACKAGE_NAME. The getId, getStringId
 * and similar helpers all pass PACKAGE_NAME and a fixed R inner-class name to getResourseIdByName,
 * so setPackageName must run before them. A missing package, class or field yields 0.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * 能力：资源包工具类
 */
@Deprecated
public class ResourceUtils {
    /**
     * Overwritten on every getResourceId call, so it holds the application Context of the most recently passed Context.
     */
    public static Context mcontext;
    /**
     * Starts empty; the helper methods below build the R class name from it.
     */
    public static String PACKAGE_NAME = "";

    public static void setPackageName(String name) {
        PACKAGE_NAME = name;
    }

    /**
     * @param type       R所属名字
     * @param secondName 包名
     */
    public static int getResourceId(Context context, String name, String type, String secondName) {
        // Only the caller's application context is kept; the lookup below goes through the package
        // manager, not this field.
        mcontext = context.getApplicationContext();

        int resId = 0;
        PackageManager pm = context.getPackageManager();
        try {
            // Reads the resources of the package named secondName, which may differ from the
            // calling app; getIdentifier gives 0 when name and type match no resource there.
            Resources res = pm.getResourcesForApplication(secondName);
            resId = res.getIdentifier(name, type, secondName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * 方法:通过反射和包名获取R文件中的资源ID
     *
     * @param packageName 町有R.java文件的包名
     * @param className   getClass().getSimpleName()R.java文件中的一个内部类名
     * @param idFieldName int资源ID字段名
     * @return 返回int类型的资源ID
     */
    public static int getResourseIdByName(String packageName, String className, String idFieldName) {
        int id = 0;
        try {
            // getClasses lists R's public nested classes, such as R$id and R$layout.
            Class<?>[] classes = Class.forName(packageName + ".R").getClasses();
            Class<?> desireClass = null;
            for (int i = 0; i < classes.length; i++) {
                // Nested class names have the form outer$inner, so pkg.R$layout splits into pkg.R
                // and layout, and index 1 is compared with className.
                if (classes[i].getName().split("\\$")[1].equals(className)) {
                    desireClass = classes[i];
                    break;
                }
            }
            // getInt reads the static int field, so the object argument is ignored; an unmatched
            // className leaves id at 0.
            if (desireClass != null)
                id = desireClass.getField(idFieldName).getInt(desireClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取id资源
     */
    public static int getId(String idName) {
        return ResourceUtils.getResourseIdByName(PACKAGE_NAME, "id", idName);
    }

    /**
     * 获取字符串资源
     */
    public static int getStringId(String idName) {
        return ResourceUtils.getResourseIdByName(PACKAGE_NAME, "string", idName);
    }

    /**
     * 获取drawable资源
     *
     * @param drawableName 图片名字
     */
    public static int getDrawableId(String drawableName) {
        return ResourceUtils.getResourseIdByName(PACKAGE_NAME, "drawable", drawableName);
    }

    /**
     * 获取layout资源
     *
     * @param layoutName 页面名称R.layout.*
     */
    public static int getLayoutId(String layoutName) {
        return ResourceUtils.getResourseIdByName(PACKAGE_NAME, "layout", layoutName);
    }

    /**
     * 获取style资源
     *
     * @param styleName 主题
     */
    public static int getStyleId(String styleName) {
        return ResourceUtils.getResourseIdByName(PACKAGE_NAME, "style", styleName);
    }

    /**
     * 获取anim资源
     *
     * @param animName 动画
     */
    public static int getAnimId(String animName) {
        return ResourceUtils.getResourseIdByName(PACKAGE_NAME, "anim", animName);
    }
}
