package app.dialog;

import android.content.Context;

/** AppCompat's delegate implementation as the dialog code names it: the context its night-mode receivers register with. */
public class ViewsHandlerImpl {
    public final Context context;

    public ViewsHandlerImpl(Context context) {
        this.context = context;
    }
}
