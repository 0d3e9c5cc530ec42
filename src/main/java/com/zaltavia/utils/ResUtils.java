package com.zaltavia.utils;

import android.content.Context;
import android.content.res.Resources;

/** Holds the application context that the Application hands over at start. */
public class ResUtils {
    private static Context context;

    public static void init(Context context) {
        ResUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getResources() {
        return context.getResources();
    }
}
