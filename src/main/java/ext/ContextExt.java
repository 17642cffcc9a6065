package ext;

import android.content.Context;
import android.view.LayoutInflater;

/** Context extensions: the layout inflater of a context. */
public final class ContextExt {
    private ContextExt() {
    }

    public static LayoutInflater layoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
