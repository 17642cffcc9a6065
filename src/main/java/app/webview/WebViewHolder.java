/*
 * Wraps an existing WebView as this session's view reference and turns JavaScript on if it is off;
 * a null view is still wrapped.
 */
package app.webview;

import android.webkit.WebView;

import app.selnovo.WebViewRef;

public final class WebViewHolder extends ViewSession {

    public WebViewHolder(WebView webView) {
        if (webView != null) {
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }
        viewRef = new WebViewRef(webView);
    }
}
