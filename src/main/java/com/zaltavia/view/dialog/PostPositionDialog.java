/*
 * Shows a modal AnyLayer dialog offering a full-time or part-time job choice and reports the
 * tapped button to a listener. Tapping outside does not close it; each of its three buttons does.
 */
package com.zaltavia.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaltavia.utils.ResUtils;
import com.zaltavia.view.R;

import per.goweii.anylayer.AnyLayer;

public class PostPositionDialog {

    public static void show(@NonNull Context context, @NonNull OnPostPositionClickListener listener) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_post_position)
                .cancelableOnTouchOutside(false)
                .backgroundBlurPercent(.05f)
                .backgroundColorInt(ResUtils.getResources().getColor(R.color.dialog_blur_bg))
                .onClickToDismiss((layer, target) -> {
                    // The dismiss button matches neither branch, so it closes the dialog without
                    // calling the listener.
                    int id = target.getId();
                    if (id == R.id.btn_full_time_job) {
                        listener.onFullTimeJob();
                    } else if (id == R.id.btn_part_time_job) {
                        listener.onPartTimeJob();
                    }
                }, R.id.btn_full_time_job, R.id.btn_part_time_job, R.id.btn_dismiss)
                .show();
    }

    /**
     * Receives at most one call per dialog, after it has begun dismissing.
     */
    public interface OnPostPositionClickListener {
        void onFullTimeJob();

        void onPartTimeJob();
    }
}
