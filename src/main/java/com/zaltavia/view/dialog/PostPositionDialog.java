package com.zaltavia.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaltavia.utils.ResUtils;
import com.zaltavia.view.R;

import per.goweii.anylayer.d_2;

public class PostPositionDialog {

    public static void show(@NonNull Context context, @NonNull OnPostPositionClickListener listener) {
        d_2.b(context)
                .a(R.layout.dialog_post_position)
                .c(false)
                .b(.05f)
                .e(ResUtils.getResources().getColor(R.color.dialog_blur_bg))
                .a((layer, target) -> {
                    // btn_dismiss is registered for clicks but matches neither branch, so pressing
                    // it calls no listener method.
                    int id = target.getId();
                    if (id == R.id.btn_full_time_job) {
                        listener.onFullTimeJob();
                    } else if (id == R.id.btn_part_time_job) {
                        listener.onPartTimeJob();
                    }
                }, new int[]{R.id.btn_full_time_job, R.id.btn_part_time_job, R.id.btn_dismiss})
                .E_();
    }

    /**
     * Receives the choice made in the post-position dialog: full-time or part-time job.
     */
    public interface OnPostPositionClickListener {
        void onFullTimeJob();

        void onPartTimeJob();
    }
}
