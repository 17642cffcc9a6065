package standin;

import android.webkit.WebView;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part in a WebView's page load, which Robolectric's WebView doesn't do: a loaded URL's page starts and
 * finishes on the main looper (its client hears onPageStarted and onPageFinished), and the progress then reads 100.
 */
@Implements(WebView.class)
public class LoadingWebView extends ShadowWebView {
    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url.startsWith("javascript:")) performNoPageLoadClientCallbacks(); // a script runs on the page; nothing loads
        else performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Implementation
    protected int getProgress() {
        return getLastLoadedUrl() == null ? 0 : 100;
    }
}
