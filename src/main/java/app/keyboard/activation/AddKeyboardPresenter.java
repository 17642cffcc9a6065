package app.keyboard.activation;

import android.content.ComponentName;
import android.provider.Settings;

import activation.data.DataSource;

import analytics.Analytics;

import overlay.RateLimitOverlayBinding;

/** The add-keyboard step's presenter: reads the keyboard's state and moves the flow on to the step that fits it. */
public final class AddKeyboardPresenter {
    public final Analytics analytics;
    public final KeyboardState keyboardStatus;
    public final KeyboardState inputMethods;
    public final Steps view;
    public final Object helper;

    public AddKeyboardPresenter(Analytics analytics, DataSource navigator, RateLimitOverlayBinding editorService, Object helper) {
        this.analytics = analytics;
        this.keyboardStatus = new KeyboardState(editorService);
        this.inputMethods = keyboardStatus;
        this.view = new Steps(navigator);
        this.helper = helper;
    }

    /** Whether the app's keyboard is enabled, chosen, and the system's default input method. */
    public static final class KeyboardState {
        public final RateLimitOverlayBinding service;

        KeyboardState(RateLimitOverlayBinding service) {
            this.service = service;
        }

        public boolean isEnabled() {
            return service.isKeyboardEnabled();
        }

        public boolean isSelected() {
            return service.isKeyboardSelected();
        }

        /** Whether the default input method belongs to the given package; null stands for this app. */
        public boolean isDefault(String packageName) {
            if (packageName == null) return service.isKeyboardSelected();
            String id = Settings.Secure.getString(service.context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            ComponentName current = id == null ? null : ComponentName.unflattenFromString(id);
            return current != null && packageName.equals(current.getPackageName());
        }
    }

    /** The steps the add-keyboard screen hands on to: a chosen keyboard goes to success, an enabled one to switching. */
    public static final class Steps {
        public final DataSource navigator;

        Steps(DataSource navigator) {
            this.navigator = navigator;
        }

        public void showReady() {
            navigator.showSuccess();
        }

        public void showEnabled() {
            navigator.showSwitchKeyboard();
        }

        public void showSelected() {
            navigator.showSuccess();
        }
    }
}
