/*
 * Persists a generic List as one Gson JSON string in a named SharedPreferences file and reads it
 * back by tag.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StorageListSPUtils {
	/**
	 * Per instance, so each instance keeps using the file it was constructed with.
	 */
	private SharedPreferences mSharedPreferences;

	public StorageListSPUtils(Context context, String name) {
		mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * 保存List
	 */
	public <T> void saveDataList(String tag, List<T> datalist) {
		// A null or empty list returns early and leaves the stored data untouched; it does not
		// clear the tag.
		if (null == datalist || datalist.size() <= 0)
			return;
		Gson gson = new Gson();
		//转换成json数据，再保存
		String strJson = gson.toJson(datalist);
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		// clear removes every other key in this file before the new entry is added, so after a
		// save the file holds only this tag.
		editor.clear();
		editor.putString(tag, strJson);
		editor.apply();
	}

	/**
	 * 获取List
	 */
	public <T> List<T> loadDataList(String tag) {
		List<T> datalist = new ArrayList<>();
		String strJson = mSharedPreferences.getString(tag, null);
		// A missing tag gives a new empty ArrayList, not null.
		if (null == strJson) {
			return datalist;
		}
		Gson gson = new Gson();
		datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {}.getType());
		return datalist;
	}

	/**
	 * 删除保存的List
	 */
	public <T> void removeDateList(String tag) {
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.remove(tag);
		editor.apply();
	}
}
