/*
 * Wraps one private SharedPreferences file, named by sp_name, as a static key-value store. put and
 * get pick the typed editor or getter from the runtime class of the value or the default. Every
 * write from put, remove and clear ends in SharedPreferencesCompat.apply, which runs Editor.apply
 * found by reflection and falls back to commit. The deprecated Context-taking methods open the
 * same file by name and commit synchronously, so both sets of methods read and write the same
 * keys.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.talrotor.platform.BuildConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Sp管理者
 */
public final class PreferencesUtil {

    /**
     * 保存在手机里面的SP文件名
     */
    private static final String sp_name = "ZhongXiaoZaiXian";

    /**
     * 封装editor，自动匹配对应类型进行存取值
     */
    public static void put(String key, Object value) {
        // A null value skips everything below, so put(key, null) leaves an existing entry in place
        // instead of removing it; use remove for that.
        SharedPreferences.Editor editor = getSP().edit();
        if (value != null) {
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else {
                // Any other type is stored as its toString text, so a Double 1.5 can only be read
                // back through get(key, "") as the string "1.5", not as a number.
                editor.putString(key, value.toString());
            }
            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * 根据传入的默认值自动进行获取对应类型的数据 等同 getString,getInt,getFloat 等等
     */
    public static Object get(String key, Object defaultValue) {
        // The class of the default picks the getter, so the caller must pass a default of the
        // stored type: an Integer default reads with getInt.
        try {
            SharedPreferences sp = getSP();
            if (defaultValue instanceof String) {
                return sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (int) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (long) defaultValue);
            }
        } catch (Exception e) {
            // SharedPreferences throws ClassCastException when the stored type differs from the
            // requested one, for example a String saved under the key and read with an Integer
            // default; that and any other exception return the default.
            return defaultValue;
        }
        // Reached when the default is null or of a type outside the five handled above; no lookup
        // happens and the result is null.
        return null;
    }

    /**
     * 使用Editor的remove方法进行删除对应的保存对象
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 让sp文件内的所有键值对数据全部清除
     */
    public static void clear() {
        SharedPreferences.Editor editor = getSP().edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(String key) {
        return getSP().contains(key);
    }

    public static Map<String, ?> getAll() {
        return getSP().getAll();
    }

    /**
     * Resolved through the application context from AndroidUtil on each call, so the static
     * methods above need no Context argument.
     */
    private static SharedPreferences getSP() {
        return AndroidUtil.getAppContext().getSharedPreferences(sp_name, Context.MODE_PRIVATE);
    }

    @Deprecated
    public static void putBoolean(Context context, String key, boolean value) {
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // discarded here and in the other deprecated writers.
        context.getSharedPreferences(sp_name, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .commit();
    }

    @Deprecated
    public static boolean getBoolean(Context context, String key, boolean def) {
        SharedPreferences share_prefer = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        return share_prefer.getBoolean(key, def);
    }

    @Deprecated
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(sp_name, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .commit();
    }

    @Deprecated
    public static String getString(Context context, String key, String def) {
        SharedPreferences share_prefer = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        return share_prefer.getString(key, def);
    }

    @Deprecated
    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(sp_name, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .commit();
    }

    @Deprecated
    public static int getInt(Context context, String key, int def) {
        SharedPreferences share_prefer = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        return share_prefer.getInt(key, def);
    }

    @Deprecated
    public static void SaveBitMap(Context context, String key, Bitmap mp) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences(sp_name, Context.MODE_PRIVATE).edit();
        // Stores the bitmap as a JPEG at quality 50, Base64-encoded with flag 0 (DEFAULT), in a
        // string entry that getBitMap reverses.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compress image to lower quality scale 1 - 100
        mp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bytes = baos.toByteArray();
        String imageBase64 = new String(Base64.encodeToString(bytes, 0));
        editor.putString(key, imageBase64);
        editor.commit();
    }

    @Deprecated
    public static Drawable getBitMap(Context context, String key) {
        SharedPreferences mSharedPreferences;
        mSharedPreferences = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        String t = mSharedPreferences.getString(key, "");
        // Decodes with the same Base64 flag SaveBitMap used, then Drawable.createFromStream builds
        // the drawable from the JPEG bytes.
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(t, 0));
        Drawable d = Drawable.createFromStream(bais, "");
        return d;
    }

    @Deprecated
    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    @Deprecated
    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used; a null result sends every later
         * apply call straight to commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                if (BuildConfig.LOG_SWITCH) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // invoke runs Editor.apply on this editor, which updates memory at once and
                    // writes to disk asynchronously; any reflection failure falls through to the
                    // commit below, so the edit is still written.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                if (BuildConfig.LOG_SWITCH) {
                    e.printStackTrace();
                }
            }
            editor.commit();
        }
    }
}
