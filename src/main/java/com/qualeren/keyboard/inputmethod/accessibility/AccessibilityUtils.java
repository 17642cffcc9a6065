/*
 * Singleton that answers accessibility questions from the system's AccessibilityManager,
 * AudioManager and secure settings. INSTANCE starts with every field null, so audioManager,
 * context and accessibilityManager must be assigned before any method runs, or the calls throw
 * NullPointerException.
 */
package com.qualeren.keyboard.inputmethod.accessibility;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;

import com.qualeren.keyboard.inputmethod.compat.SettingsSecureCompatUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.InputTypeUtils;

public final class AccessibilityUtils {
    public AudioManager audioManager;
    public Context context;
    public AccessibilityManager accessibilityManager;
    public String description;
    public String label;
    public static final String PACKAGE_NAME = AccessibilityUtils.class.getPackage().getName();
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    public final boolean isAccessibilityEnabled() {
        return this.accessibilityManager.isEnabled();
    }

    public final boolean isTouchExplorationActive() {
        AccessibilityManager accessibilityManager;
        // Touch exploration counts only while accessibility as a whole is enabled.
        if (isAccessibilityEnabled()) {
            accessibilityManager = this.accessibilityManager;
            if (accessibilityManager.isTouchExplorationEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSuitableForAccessibility(EditorInfo editorInfo) {
        AudioManager audioManager;
        // A missing editor is never suitable.
        if (editorInfo == null) {
            return false;
        }
        String setting = SettingsSecureCompatUtils.CONTEXT_WEB_ENABLED;
        // When the compat layer provides this setting name and the secure setting is non-zero, the
        // answer is false. A null name or an absent setting, which defaults to 0, skips the check.
        if (setting != null && Settings.Secure.getInt(this.context.getContentResolver(), setting, 0) != 0) {
            return false;
        }
        audioManager = this.audioManager;
        return (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || !InputTypeUtils.isPasswordInputType(editorInfo.inputType)) ? false : true;
    }
}
