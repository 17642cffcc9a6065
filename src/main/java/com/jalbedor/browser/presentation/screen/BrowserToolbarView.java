package com.jalbedor.browser.presentation.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * The in-keyboard browser's toolbar (R.id.browser_toolbar in mocha_jalbedor_browser_view): back,
 * forward, refresh and home buttons, and a spinner while a page loads.
 */
public class BrowserToolbarView extends ConstraintLayout {
    public static final int stableFlags = 0;
    private String homepageOverride;

    public BrowserToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back and forward are enabled only while the browser's page history allows them. */
    public final void updateNavigationButtonsState() {
        View found = getRootView().findViewById(R.id.webview);
        WebView webView = found instanceof WebView ? (WebView) found : null;
        View back = findViewById(R.id.back_button);
        View forward = findViewById(R.id.forward_button);
        if (back != null) {
            back.setEnabled(webView != null && webView.canGoBack());
        }
        if (forward != null) {
            forward.setEnabled(webView != null && webView.canGoForward());
        }
    }

    /** The page that the home button opens: the link the browser was opened with. */
    public final void setHomepageOverride(String url) {
        this.homepageOverride = url;
    }

    public final String getHomepageOverride() {
        return homepageOverride;
    }

    public static void startSpinner(BrowserToolbarView toolbar) {
        toolbar.setSpinnerVisible(true);
    }

    public static void stopSpinner(BrowserToolbarView toolbar) {
        toolbar.setSpinnerVisible(false);
    }

    private void setSpinnerVisible(boolean visible) {
        View spinner = findViewById(R.id.browser_spinner);
        if (spinner != null) {
            spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
