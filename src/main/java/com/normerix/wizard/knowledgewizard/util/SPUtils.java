package com.normerix.wizard.knowledgewizard.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.normerix.wizard.knowledgewizard.base.MyApplication;

/**
 * The app's SharedPreferences of one name (for example "userinfo").
 */
public class SPUtils {

    private SharedPreferences sp;

    private SPUtils(String name) {
        sp = MyApplication.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    /**
     * Gives "" for a key that is not set.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
