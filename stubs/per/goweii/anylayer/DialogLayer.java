// Stand-in for AnyLayer's dialog layer (the library is not served), with the members
// PostPositionDialog calls, on a plain android Dialog.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public class DialogLayer {
    /** Told which of the registered views was clicked. */
    public interface OnClickListener {
        void onClick(DialogLayer layer, View view);
    }

    private final Dialog dialog;

    DialogLayer(Context context) {
        dialog = new Dialog(context);
    }

    /** Its content layout. */
    public DialogLayer contentView(int layoutId) {
        dialog.setContentView(layoutId);
        return this;
    }

    /** Whether a touch outside closes it. */
    public DialogLayer cancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return this;
    }

    /** How much the screen behind is blurred; this stand-in dims it by that amount instead. */
    public DialogLayer backgroundBlurPercent(float percent) {
        dialog.getWindow().setDimAmount(percent);
        return this;
    }

    /** The background colour. */
    public DialogLayer backgroundColorInt(int color) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** A click on any of the views calls the listener, then closes the dialog. */
    public DialogLayer onClickToDismiss(OnClickListener listener, int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).setOnClickListener(view -> {
                listener.onClick(this, view);
                dialog.dismiss();
            });
        }
        return this;
    }

    /** Shows it. */
    public void show() {
        dialog.show();
    }
}
