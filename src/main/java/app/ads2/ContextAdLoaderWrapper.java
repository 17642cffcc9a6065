/*
 * Keeps the Android Context that NativeAdLoader reads to build each AdLoader request.
 */
package app.ads2;

import android.content.Context;

import wi.q_2;

public final class ContextAdLoaderWrapper implements AdLoaderWrapper {

    public final Context context;

    public ContextAdLoaderWrapper(Context context) {
        q_2.q(context, "context");
        this.context = context;
    }
}
