/*
 * Plays a video by loading an embedded Twitch player page into a WebView obtained from a delegate.
 * loadVideo takes the last path segment of the item's url as the video id. It builds the page
 * address with fullscreen off, a fixed parent host and the id prefixed with "v". stop replaces the
 * page with a blank one, and setAutoPlay has no effect.
 */
package video.player;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.dispatch2.SwitchLambda;

import app.mivilor.ItemView;

import jj.Lazy;

import util.Intrinsics;

import functions.Callback1;

public final class TwitchVideoPlayer implements VideoPlayer {

    public final Context context;
    /**
     * Its getValue supplies the WebView that loadVideo, getView and stop all use.
     */
    public final Lazy webView$delegate;

    /**
     * Set by the owner; ExternalLinkClient throws if a link is followed while this is still null.
     */
    public Callback1 externalLinkCallback;

    public TwitchVideoPlayer(Context context) {
        Intrinsics.q(context, "context");
        this.context = context;
        this.webView$delegate = new Lazy(new SwitchLambda(this, 26));
    }

    @Override
    public final void setAutoPlay(boolean value) {
    }

    @Override
    public final void loadVideo(ItemView video) {
        Intrinsics.q(video, "video");
        // For example, a url ending in /videos/123 gives 123, sent as video=v123. A url with no
        // path segment gives null, which StringBuilder appends as the text "null".
        String videoId = Uri.parse(video.url).getLastPathSegment();

        String host = "streamernews.example.com";
        boolean fullscreen = false; // disables the fullscreen button
        StringBuilder sb = new StringBuilder();
        sb.append("https://player.twitch.tv/?allowfullscreen=");
        sb.append(fullscreen);
        sb.append("&parent=");
        sb.append(host);
        sb.append("&video=");
        sb.append("v");
        sb.append(videoId);
        String url = sb.toString();
        WebView webView = (WebView) this.webView$delegate.getValue();
        webView.loadUrl(url);
    }

    @Override
    public final View getView() {
        return (WebView) this.webView$delegate.getValue();
    }

    @Override
    public final void stop() {
        WebView webView = (WebView) this.webView$delegate.getValue();
        // Loading a blank page unloads the embedded player, which is how playback is stopped.
        webView.loadUrl("about:blank");
    }
}
