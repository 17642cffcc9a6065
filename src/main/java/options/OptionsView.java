package options;

import android.content.Context;
import android.util.AttributeSet;

import stateui.StateView;

/** The view of an option that can be switched on and off (ThemesMergeLambda kind 1). */
public abstract class OptionsView extends StateView {
    public OptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
