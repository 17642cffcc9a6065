/*
 * Web client that intercepts every navigation in a player's web view and passes the URL to the
 * owning player's externalLinkCallback instead of loading it. The variant decides which player
 * type target is cast to: 0 for TwitchVideoPlayer, and any other value for YouTubePlayerHolder.
 */
package video.player;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.Intrinsics;

import functions.Callback1;

public final class ExternalLinkClient extends WebViewClient {
    public final int variant;
    public final VideoPlayer target;

    public ExternalLinkClient(VideoPlayer target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        VideoPlayer target = this.target;

        switch (variant) {

            case 0:

                Intrinsics.q(request, "request");

                // The cast fails if target is not a TwitchVideoPlayer. If the callback was never
                // set, the method ends in a throw instead of returning.
                Callback1 callback = ((TwitchVideoPlayer) target).externalLinkCallback;
                if (callback == null) {
                    Intrinsics.w0("onExternalLinkClicked");
                    throw null;
                }

                String url = request.getUrl().toString();
                Intrinsics.p(url, "toString(...)");
                callback.invoke(url);

                // Returning true tells the WebView not to load the URL itself, so the embedded
                // page never navigates away.
                return true;

            default:

                Intrinsics.q(request, "request");

                // Same handling for the YouTube player, with the same throw when its callback is
                // unset.
                Callback1 callback2 = ((YouTubePlayerHolder) target).externalLinkCallback;
                if (callback2 == null) {
                    Intrinsics.w0("onExternalLinkClicked");
                    throw null;
                }

                String url2 = request.getUrl().toString();
                Intrinsics.p(url2, "toString(...)");
                callback2.invoke(url2);

                return true;
        }
    }
}
