// Stand-in for AnyLayer's entry point (the library is not served).
package per.goweii.anylayer;

import android.content.Context;

public final class AnyLayer {
    /** A dialog layer on the context. */
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
