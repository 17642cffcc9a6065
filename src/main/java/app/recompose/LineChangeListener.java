/*
 * Global layout listener that watches an EditText's measured height and runs an action when it
 * changes. The last seen height lives in a shared holder, so the listener compares each layout
 * against the previous one rather than against a fixed value.
 */
package app.recompose;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

public final class LineChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final wj.v_2 height;
    public final EditText editText;
    public final vj.a_2 runAfter;

    public LineChangeListener(wj.v_2 height, EditText editText, ScrollAction runAfter) {
        this.height = height;
        this.editText = editText;
        this.runAfter = runAfter;
    }

    // Runs the action whenever the measured height changes after the first layout.
    @Override
    public final void onGlobalLayout() {
        wj.v_2 height = this.height;
        wi.q_2.q(height, "$height");
        View view = this.editText;
        wi.q_2.q(view, "$this_onLinesChanged");
        vj.a_2 runAfter = this.runAfter;
        wi.q_2.q(runAfter, "$runAfter");
        // A stored 0 means no height yet, so a view that really measures 0 is recorded again on
        // each layout and never triggers the action. For example, 0 then 48 records 48 silently,
        // and a later 96 runs the action.
        if (height.b == 0) {
            height.b = view.getMeasuredHeight();
        } else if (view.getMeasuredHeight() != height.b) {
            // The new height is stored before the action runs, so a layout the action causes at
            // that same height won't run it again.
            height.b = view.getMeasuredHeight();
            runAfter.c();
        }
    }
}
