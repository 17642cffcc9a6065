package com.jalbedor.browser.presentation.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The in-keyboard browser's WebView (R.id.webview in mocha_jalbedor_browser_view); keeps the text last typed into its page. */
public class BrowserWebView extends WebView {
    public String typedText;

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the url; the WebViewClient set on this view sees the navigation. */
    public final void loadWithClient(String url) {
        loadUrl(url);
    }

    public final void trackTypedText(String text) {
        this.typedText = text;
    }
}
