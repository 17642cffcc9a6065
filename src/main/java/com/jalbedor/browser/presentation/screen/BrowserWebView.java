package com.jalbedor.browser.presentation.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.TextView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The in-keyboard browser's WebView (R.id.webview in mocha_jalbedor_browser_view); keeps the text last typed into its page. */
public class BrowserWebView extends WebView {
    public String typedText;
    /** Brings the browser down to the keyboard's height; the popup that shows the browser sets it. */
    public Runnable onCollapse;
    private TextView textViewSearchDisclaimer;

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the url; the WebViewClient set on this view sees the navigation. */
    public final void loadWithClient(String url) {
        loadUrl(url);
    }

    public final void collapseLayout() {
        if (onCollapse != null) {
            onCollapse.run();
        }
    }

    public final void trackTypedText(String text) {
        this.typedText = text;
    }

    /** The notice shown above the keyboard the first time a search field of the browser is typed into. */
    public final TextView getTextViewSearchDisclaimer() {
        if (textViewSearchDisclaimer == null) {
            textViewSearchDisclaimer = new TextView(getContext());
            textViewSearchDisclaimer.setText(R.string.mocha_browser_search_disclaimer);
        }
        return textViewSearchDisclaimer;
    }
}
