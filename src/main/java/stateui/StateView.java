package stateui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view drawn from its enabled state; invalidateState redraws it after the state changes. */
public abstract class StateView extends View {
    public boolean enabled;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void invalidateState() {
        invalidate();
    }
}
