/*
 * Reacts to layout changes in one of two modes chosen by the constructor. In mode 0 it runs once:
 * it converts the laid-out view's size and offset from pixels by display density, stores that
 * Position and the "expanded" state on the Host, and pushes matching scripts into the WebView. In
 * mode 1 it stays attached and calls the VisibilityHandler each time the target view is laid out
 * while its visibility is 0, which is View.VISIBLE.
 */
package app.mraid;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.widget.VisibilityHandler;
import com.adsbynimbus.render.mraid.Host;

public final class ExpandLayoutListener implements View.OnLayoutChangeListener {
    // 0: reports the expanded position, 1: forwards a visible target to its handler
    public final int mode;
    /**
     * Either the Host (mode 0) or the watched View (mode 1); onLayoutChange casts it according to
     * mode.
     */
    public final Object target;
    public final ViewGroup container;
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WebView webView;
        switch (mode) {
            case 0:
                wi.q_2.q(view, "view");
                // Removing the listener first means the expanded report happens only on the first
                // layout after it is attached.
                view.removeOnLayoutChangeListener(this);
                DisplayMetrics resources = view.getResources().getDisplayMetrics();
                wi.q_2.p(resources, "_get_position_$lambda$34");
                // Pixels are divided by density and passed through qa.l1_2.c0. For example, a
                // 1080-pixel width at density 3.0 gives 360 before that call.
                int width = qa.l1_2.c0(view.getWidth() / resources.density);
                int height = qa.l1_2.c0(view.getHeight() / resources.density);
                int x = qa.l1_2.c0(view.getLeft() / resources.density);
                int y = qa.l1_2.c0(view.getTop() / resources.density);
                Position position = new Position(width, height, x, y);
                Host mraidHost = (Host) target;
                mraidHost.CurrentPosition = position;
                mraidHost.State = "expanded";
                webView = (WebView) container;

                StringBuilder sb = new StringBuilder();
                // Scripts are appended in the order position, state, size, state change, then run
                // together in one evaluateJavascript call.
                MraidScripts.appendPosition(sb, mraidHost.CurrentPosition, false);
                MraidScripts.appendState(mraidHost.State, sb);
                MraidScripts.appendSize(sb, new Size(width, height));
                MraidScripts.appendStateChange("expanded", sb);

                String scripts = sb.toString();
                wi.q_2.p(scripts, "StringBuilder().apply(builderAction).toString()");
                webView.evaluateJavascript(scripts, null);
                break;
            default:
                View targetView = (View) target;
                if (targetView.getVisibility() == 0) {

                    VisibilityHandler visibilityHandler = (VisibilityHandler) container;
                    visibilityHandler.onVisible(targetView);
                }
                break;
        }
    }

    public ExpandLayoutListener (VisibilityHandler visibilityHandler, View  view) {
        this.mode = 1;
        this.container = visibilityHandler;
        this.target = view;
    }

    public ExpandLayoutListener (Host mraidHost, WebView webView) {
        this.mode = 0;
        this.target = mraidHost;
        this.container = webView;
    }
}
