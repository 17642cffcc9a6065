/*
 * Puts a full-screen error view over a screen and takes it off again. Each of the three show
 * methods picks an icon and a message and hands them to show(). show() first removes any view it
 * added earlier, then inflates the layout and adds it to the root, filling it. errorView is the
 * one piece of shared state: show() sets it, and hideError(), hide() and release() clear it.
 */
package errors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Shows the main app's full-screen error (main_app_core_error_full_screen) over a screen's root
 * view: no connection, no content, or a failure; at most one at a time, until it is hidden.
 */
public final class FullScreenErrorPresenter {
    public final int kind;
    public final Object payload;
    public View errorView;

    public FullScreenErrorPresenter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void showNoConnectionError(View root) {
        show(root, R.drawable.mocha_kb_error_connection_type_icon, R.string.mocha_utils_error_message_no_network);
    }

    public final void showNoContentError(View root) {
        show(root, R.drawable.mocha_kb_error_server_type_icon, R.string.main_app_core_error_no_content);
    }

    public final void showError(View root) {
        show(root, R.drawable.mocha_kb_error_server_type_icon, R.string.mocha_utils_error_message_generic);
    }

    /**
     * The view is removed only when its parent is a ViewGroup. The reference is cleared either
     * way, so a second call does nothing.
     */
    public final void hideError() {
        if (errorView != null && errorView.getParent() instanceof ViewGroup) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        errorView = null;
    }

    public final void hide() {
        hideError();
    }

    public final void release() {
        hideError();
    }

    private void show(View root, int iconRes, int titleRes) {
        // Clearing first means a repeated show replaces the old error instead of stacking a second
        // view on top of it.
        hideError();
        // Root must be a ViewGroup; any other view fails this cast with a ClassCastException.
        ViewGroup parent = (ViewGroup) root;
        // Inflating with attachToRoot false lets the layout take its params from the parent
        // without adding it, so the explicit addView below adds it exactly once.
        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.main_app_core_error_full_screen, parent, false);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.title)).setText(titleRes);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Kept so the next hideError or show can find the view and detach it.
        errorView = view;
    }
}
