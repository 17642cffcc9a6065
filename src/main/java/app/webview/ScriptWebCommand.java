/*
 * Runs a script in a headless WebView for the span of a view session. onAttach builds the WebView
 * with JavaScript on and content access off, wraps it in viewRef, runs the script through a
 * javascript: URL, rejects any params and records the start time. execute rejects any entries in
 * the item's map and dispatches an empty JSON object. onDetach clears the WebView and schedules
 * follow-up work after the rest of a four-second window, never sooner than two seconds.
 */
package app.webview;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.j_2;

import com.google.android.material.datepicker.d_2;

import common.ContextHolder;
import text.Strings;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.selnovo.WebViewRef;

import tracking.TrackedView;

public final class ScriptWebCommand extends ViewSession {
    public final Map<String, Object> params;
    public final String script;
    public Long startNanos = null;
    public WebView webView;

    public ScriptWebCommand(Map<String, Object> params, String script) {
        this.params = params;
        this.script = script;
    }

    @Override
    public final void execute(TrackedView view, d_2 item) {
        JSONObject json = new JSONObject();
        Map<String, Object> params = Collections.unmodifiableMap((Map) item.d);
        Iterator<String> iterator = params.keySet().iterator();
        // No entries are expected here; any entry ends in an exception.
        if (iterator.hasNext()) {
            Strings.unexpectedValue(params.get(iterator.next()));
            throw null;
        }
        dispatch(view, item, json);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // This is the time left in the 4000 ms window. Attached 1500 ms ago gives 2500; attached
        // 3000 ms ago gives 1000, which is raised to 2000 below; never attached gives 0, also
        // raised to 2000.
        long delay = 4000 - (startNanos == null ? 4000 :
                TimeUnit.MILLISECONDS.convert(
                        System.nanoTime() - startNanos, TimeUnit.NANOSECONDS));
        new Handler().postDelayed(new j_2(this), Math.max(delay, 2000));
        webView = null;
    }

    @Override
    public final void onAttach() {
        webView = new WebView(ContextHolder.instance.context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);

        viewRef = new WebViewRef(webView);

        if (webView != null) {
            String script = this.script;
            if (!TextUtils.isEmpty(script))
                webView.loadUrl("javascript: " + script);
        }

        Map<String, Object> params = this.params;
        Iterator<String> iterator = params.keySet().iterator();
        // No entries are expected here; any entry ends in an exception.
        if (iterator.hasNext()) {
            Strings.unexpectedValue(params.get(iterator.next()));
            throw null;
        }
        startNanos = System.nanoTime();
    }
}
