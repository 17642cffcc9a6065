package overlay;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import analytics.Analytics;

import com.qualeren.keyboard.inputmethod.latin.utils.UncachedInputMethodManagerUtils;

import s2.KeyboardStatusChecker;

/**
 * The service that the app component hands to the activation and profile presenters
 * (createEditorService); it is built from the app context and the keyboard analytics, and tells
 * whether the app's keyboard is enabled and chosen, read from the system.
 */
public final class RateLimitOverlayBinding implements KeyboardStatusChecker {
    public final Context context;
    public final Analytics analytics;

    public RateLimitOverlayBinding(Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    @Override
    public boolean isKeyboardEnabled() {
        return UncachedInputMethodManagerUtils.isThisImeEnabled(context, (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Override
    public boolean isKeyboardSelected() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName current = id == null ? null : ComponentName.unflattenFromString(id);
        return current != null && context.getPackageName().equals(current.getPackageName());
    }
}
