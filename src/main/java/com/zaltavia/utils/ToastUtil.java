/*
 * Shows a short toast with the application context that ResUtils keeps.
 */
package com.zaltavia.utils;

import android.widget.Toast;

public class ToastUtil {
    public static void showToast(String message) {
        Toast.makeText(ResUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
