// Stand-in for the dialog layer library (not served), under the names PostPositionDialog calls,
// on a plain android Dialog.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public class d_2 {
    /** Told which of the registered views was clicked. */
    public interface OnClickListener {
        void onClick(d_2 layer, View view);
    }

    private final Dialog dialog;

    private d_2(Context context) {
        dialog = new Dialog(context);
    }

    /** A dialog layer on the context. */
    public static d_2 b(Context context) {
        return new d_2(context);
    }

    /** Its content layout. */
    public d_2 a(int layoutId) {
        dialog.setContentView(layoutId);
        return this;
    }

    /** Whether a touch outside closes it. */
    public d_2 c(boolean cancelableOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return this;
    }

    /** How much the screen behind is dimmed. */
    public d_2 b(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** The background colour. */
    public d_2 e(int color) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** A click on any of the views calls the listener, then closes the dialog. */
    public d_2 a(OnClickListener listener, int[] ids) {
        for (int id : ids) {
            dialog.findViewById(id).setOnClickListener(view -> {
                listener.onClick(this, view);
                dialog.dismiss();
            });
        }
        return this;
    }

    /** Shows it. */
    public void E_() {
        dialog.show();
    }
}
