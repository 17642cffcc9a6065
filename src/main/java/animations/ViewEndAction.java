package animations;

import android.view.View;

/** Runs at the end of a view animation; kind 0 hides the view once it has slid away. */
public final class ViewEndAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
