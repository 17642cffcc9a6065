package activation.profile;

import android.content.Context;

import activation.data.DataSource;

import analytics.Analytics;

import app.holder.TaggedHolder;

import overlay.RateLimitOverlayBinding;

/** The switch-keyboard step's presenter: once this keyboard is the chosen input method, the flow moves on to success. */
public final class ProfilePresenter {
    public final Context context;
    public final RateLimitOverlayBinding editorService;
    public final DataSource navigator;
    public final Analytics analytics;
    public final TaggedHolder helper;

    public ProfilePresenter(Context context, RateLimitOverlayBinding editorService, DataSource navigator, Analytics analytics, TaggedHolder helper) {
        this.context = context;
        this.editorService = editorService;
        this.navigator = navigator;
        this.analytics = analytics;
        this.helper = helper;
    }

    /** Called each time the step shows again: a chosen keyboard moves the flow on, otherwise it stays. */
    public final void onResume() {
        if (editorService.isKeyboardSelected()) {
            navigator.showSuccess();
        }
    }
}
