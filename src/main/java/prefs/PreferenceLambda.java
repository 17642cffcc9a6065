package prefs;

import com.qualeren.sdk.internal.framework.data.AppPreferences;

/**
 * A lambda over the SDK preferences, by kind; the one kind the SDK makes, 20, reads the search
 * channel override, so the resolved client config sees a changed override without being rebuilt.
 */
public final class PreferenceLambda implements config.ClickAction {
    public final AppPreferences preferences;
    public final int kind;

    public PreferenceLambda(AppPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return preferences.channelOverride.read();
    }
}
