package common;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A click listener that runs a no-argument function (a Kotlin lambda set as the listener). */
public final class ClickHandler implements View.OnClickListener {
    public final Function0<?> action;

    public ClickHandler(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
