package app.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A container told when a child it watches is laid out visible (ExpandLayoutListener's mode 1). */
public abstract class VisibilityHandler extends FrameLayout {
    protected VisibilityHandler(Context context) {
        super(context);
    }

    public abstract void onVisible(View view);
}
