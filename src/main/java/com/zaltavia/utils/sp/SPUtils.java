/*
 * Reads string settings from the app's private config preferences through one lazily created
 * instance, returning defaultValue when a key is absent; ResUtils must be initialised first, since
 * the constructor reads its context.
 */
package com.zaltavia.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltavia.utils.ResUtils;

public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences preferences;

    private SPUtils() {
        preferences = ResUtils.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
