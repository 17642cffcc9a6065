/*
 * Stand-in for the open-measurement SDK's session state publisher (the SDK is not served by a registry): the web
 * view a session's script runs in, held weakly, the session's state and when it was last set.
 */
package app.webview;

import android.webkit.WebView;

import com.google.android.material.datepicker.d_2;

import org.json.JSONObject;

import app.selnovo.WebViewRef;

import tracking.TrackedView;

public abstract class ViewSession {
    public WebViewRef viewRef = new WebViewRef(null);
    public long timestamp = System.nanoTime();
    public int state;

    /** The session's web view, or null once it is detached or collected. */
    public WebView webView() {
        return (WebView) viewRef.get();
    }

    /** Starts the session for a tracked view with its session context, with no injected resources. */
    public void execute(TrackedView view, d_2 item) {
        dispatch(view, item, null);
    }

    /** Starts the session: it is live from now on. */
    public void dispatch(TrackedView view, d_2 item, JSONObject resources) {
        state = 1;
        timestamp = System.nanoTime();
    }

    public void onAttach() {
    }

    /** The web view is let go. */
    public void onDetach() {
        viewRef.clear();
    }
}
