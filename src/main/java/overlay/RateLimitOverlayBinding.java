package overlay;

import android.content.Context;

import analytics.Analytics;

/**
 * The service that the app component hands to the activation and profile presenters
 * (createEditorService); it is built from the app context and the keyboard analytics.
 */
public final class RateLimitOverlayBinding {
    public final Context context;
    public final Analytics analytics;

    public RateLimitOverlayBinding(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }
}
