/*
 * Reports WebView geometry to the page after a layout, once per attachment, since each mode
 * removes the listener on its first call. Mode 0 measures the stored webView, records the result
 * as both current and default position with state "default", and always emits state and
 * state-change scripts. Mode 1 measures the view passed to the callback, records it as the current
 * position with state "resized", and emits state scripts only when the state was not already
 * "resized". Both modes write to controller.getState() and run the combined script through
 * webView.evaluateJavascript.
 */
package app.mraid;

import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import app.ads.player.MraidController;

public final class WebViewPositionListener implements View.OnLayoutChangeListener {
    // 0: sets the default position, 1: sets the resized position
    public final int mode;
    public final WebView webView;
    public final MraidController controller;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0: {
                wi.q_2.q(view, "view");
                view.removeOnLayoutChangeListener(this);
                // Mode 0 measures this.webView rather than the view argument, so the reported
                // bounds are the web view's even if the listener sits on another view.
                DisplayMetrics resources = this.webView.getResources().getDisplayMetrics();
                wi.q_2.p(resources, "_get_position_$lambda$34");
                // Pixels are divided by density and passed through qa.l1_2.c0; a 640 by 480 pixel
                // view at density 2.0 gives 320 by 240 before that call.
                int width = qa.l1_2.c0(((float) this.webView.getWidth()) / resources.density);
                int height = qa.l1_2.c0(((float) this.webView.getHeight()) / resources.density);
                int x = qa.l1_2.c0(((float) this.webView.getLeft()) / resources.density);
                int y = qa.l1_2.c0(((float) this.webView.getTop()) / resources.density);
                Position position = new Position(width, height, x, y);
                controller.getState().CurrentPosition = position;
                // Current and default share one Position here. Mode 1 replaces CurrentPosition
                // rather than changing it, so DefaultPosition keeps this value.
                controller.getState().DefaultPosition = position;
                controller.getState().State = "default";
                StringBuilder sb = new StringBuilder();
                // The true here, versus false in mode 1, is the only difference in the position
                // script call.
                MraidScripts.appendPosition(sb, controller.getState().CurrentPosition, true);
                MraidScripts.appendState(controller.getState().State, sb);
                MraidScripts.appendSize(sb, new Size(width, height));
                MraidScripts.appendStateChange("default", sb);
                String scripts = sb.toString();
                wi.q_2.p(scripts, "StringBuilder().apply(builderAction).toString()");
                this.webView.evaluateJavascript(scripts, null);
                return;
            }
            default: {
                wi.q_2.q(view, "view");
                view.removeOnLayoutChangeListener(this);
                DisplayMetrics resources = view.getResources().getDisplayMetrics();
                wi.q_2.p(resources, "_get_position_$lambda$34");
                int width = qa.l1_2.c0(((float) view.getWidth()) / resources.density);
                int height = qa.l1_2.c0(((float) view.getHeight()) / resources.density);
                int x = qa.l1_2.c0(((float) view.getLeft()) / resources.density);
                int y = qa.l1_2.c0(((float) view.getTop()) / resources.density);
                Position position = new Position(width, height, x, y);
                // state and state change are only reported when not already resized
                boolean stateChanged = !wi.q_2.d(controller.getState().State, "resized");
                // The check above must run before State is overwritten, since after this line it
                // would always read "resized".
                controller.getState().CurrentPosition = position;
                controller.getState().State = "resized";
                StringBuilder sb = new StringBuilder();
                MraidScripts.appendPosition(sb, controller.getState().CurrentPosition, false);
                if (stateChanged) {
                    MraidScripts.appendState(controller.getState().State, sb);
                }
                MraidScripts.appendSize(sb, new Size(width, height));
                if (stateChanged) {
                    MraidScripts.appendStateChange("resized", sb);
                }
                String scripts = sb.toString();
                wi.q_2.p(scripts, "StringBuilder().apply(builderAction).toString()");
                this.webView.evaluateJavascript(scripts, null);
                return;
            }
        }
    }

    public WebViewPositionListener(WebView webView, MraidController controller) {
        this.mode = 0;
        this.webView = webView;
        this.controller = controller;
    }

    public WebViewPositionListener(MraidController controller, WebView webView) {
        this.mode = 1;
        this.controller = controller;
        this.webView = webView;
    }
}
