package com.qualeren.keyboard.inputmethod.latin;

import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardActionListener;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import com.qualeren.keyboard.inputmethod.latin.settings.Settings;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;
import com.qualeren.keyboard.inputmethod.latin.utils.LanguageOnSpacebarUtils;

import java.util.List;

/**
 * The input method service under MochaIME: it loads the keyboard settings, makes the main keyboard
 * view through KeyboardSwitcher and sends the keys typed on it to the focused field.
 */
public class LatinIME extends InputMethodService implements KeyboardActionListener {
    /** Reloads the keyboard of the current field. */
    public static final int MSG_REFRESH_KEYBOARD = 1;
    /** Switches to the subtype in the message's obj. */
    public static final int MSG_SWITCH_SUBTYPE = 11;
    /** The reason that a language change is reported under. */
    public static final String SUBTYPE_CHANGE_REASON = "subtype_changed";

    public final UIHandler mHandler = new UIHandler(this);

    /** Runs the keyboard refresh and subtype switch on the main thread. */
    public static final class UIHandler extends Handler {
        private final LatinIME ime;

        public UIHandler(LatinIME ime) {
            super(Looper.getMainLooper());
            this.ime = ime;
        }

        /**
         * Drops a refresh that is still queued and queues a new one, so several setting changes in
         * a row reload the keyboard once. The two values travel with the message as arg1 and arg2.
         */
        public void resetRefreshKeyboard(int arg1, boolean restarting) {
            removeMessages(MSG_REFRESH_KEYBOARD);
            obtainMessage(MSG_REFRESH_KEYBOARD, arg1, restarting ? 1 : 0).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_KEYBOARD:
                    ime.loadKeyboard();
                    break;
                case MSG_SWITCH_SUBTYPE:
                    ime.onCurrentInputMethodSubtypeChanged((InputMethodSubtype) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The settings panel writes the preferences file that Settings reads; Settings reloads its
     * values whenever that file changes.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Settings settings = Settings.INSTANCE;
        settings.resources = getResources();
        settings.preferences = getSharedPreferences(com.bumptech.glide.c_2.A("preferences"), MODE_PRIVATE);
        settings.preferences.registerOnSharedPreferenceChangeListener(settings);
        RichInputMethodManager.initialize(this);
        loadSettings();
    }

    @Override
    public void onDestroy() {
        SharedPreferences preferences = Settings.INSTANCE.preferences;
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(Settings.INSTANCE);
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Rebuilds the settings values for the current subtype's locale and the current field. */
    public void loadSettings() {
        Settings.INSTANCE.loadSettings(this, RichInputMethodManager.instance.getCurrentLocale(),
                new InputAttributes(getCurrentInputEditorInfo(), isFullscreenMode(), getPackageName()));
    }

    @Override
    public View onCreateInputView() {
        return KeyboardSwitcher.getInstance().onCreateInputView(this, this);
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        loadSettings();
        loadKeyboard();
    }

    /**
     * Loads the keyboard of the current subtype for the current field (with the globe key while more than one
     * language is enabled), then sets its shift state.
     */
    public void loadKeyboard() {
        SettingsValues values = Settings.INSTANCE.settingsValues;
        RichInputMethodSubtype subtype = RichInputMethodManager.instance.getCurrentSubtype();
        KeyboardSwitcher switcher = KeyboardSwitcher.getInstance();
        switcher.loadKeyboard(getCurrentInputEditorInfo(), subtype == null ? null : subtype.getRawSubtype(),
                values != null && values.mShouldAddNumbersRow, LanguageOnSpacebarUtils.languageSubtypes.size() > 1);
        if (switcher.mainKeyboardView != null) {
            switcher.mainKeyboardView.setKeyPreviewPopupEnabled(values != null && values.mKeyPreviewPopupOn);
        }
        updateShiftState();
    }

    /** A key press clicks and vibrates where the settings ask for it; an unset duration or volume is the system's. */
    @Override
    public void onPressKey(int code) {
        SettingsValues values = Settings.INSTANCE.settingsValues;
        if (values == null) {
            return;
        }
        if (values.mVibrateOn) {
            KeyboardView view = KeyboardSwitcher.getInstance().mainKeyboardView;
            if (values.mKeypressVibrationDuration >= 0) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(values.mKeypressVibrationDuration);
            } else if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            }
        }
        if (values.mSoundOn) {
            int effect = code == Keyboard.CODE_DELETE ? AudioManager.FX_KEYPRESS_DELETE
                    : code == Keyboard.CODE_ENTER ? AudioManager.FX_KEYPRESS_RETURN
                    : code == Keyboard.CODE_SPACE ? AudioManager.FX_KEYPRESS_SPACEBAR : AudioManager.FX_KEYPRESS_STANDARD;
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(effect, values.mKeypressSoundVolume);
        }
    }

    /** The alphabet is shifted where the field asks for capitals at the cursor and auto-caps is on. */
    public void updateShiftState() {
        SettingsValues values = Settings.INSTANCE.settingsValues;
        InputConnection inputConnection = getCurrentInputConnection();
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        boolean autoCaps = values != null && values.mAutoCap && inputConnection != null && editorInfo != null
                && editorInfo.inputType != 0 && inputConnection.getCursorCapsMode(editorInfo.inputType) != 0;
        KeyboardSwitcher.getInstance().requestUpdatingShiftState(autoCaps);
    }

    /** The keyboard's shift and symbols keys stay in KeyboardSwitcher; every other key lands here. */
    @Override
    public void onCodeInput(int code) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null) {
            return;
        }
        switch (code) {
            case Keyboard.CODE_DELETE:
                CharSequence selected = inputConnection.getSelectedText(0);
                if (selected != null && selected.length() > 0) {
                    inputConnection.commitText("", 1);
                } else {
                    inputConnection.deleteSurroundingText(1, 0);
                }
                break;
            case Keyboard.CODE_ENTER:
                EditorInfo editorInfo = getCurrentInputEditorInfo();
                int action = editorInfo == null ? EditorInfo.IME_ACTION_NONE : editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
                // A field that names an action (search, go, send...) gets it; others get a new line.
                if (editorInfo != null && (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                        && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    inputConnection.performEditorAction(action);
                } else {
                    inputConnection.commitText("\n", 1);
                }
                break;
            case Keyboard.CODE_SPACE:
                // With double-space period on, a space typed after a word and a space makes them ". ".
                SettingsValues values = Settings.INSTANCE.settingsValues;
                CharSequence before = inputConnection.getTextBeforeCursor(2, 0);
                if (values != null && values.mUseDoubleSpacePeriod && before != null && before.length() == 2
                        && before.charAt(1) == ' ' && Character.isLetterOrDigit(before.charAt(0))) {
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.commitText(". ", 1);
                } else {
                    inputConnection.commitText(" ", 1);
                }
                break;
            case Keyboard.CODE_LANGUAGE_SWITCH:
                // The globe key: the next of the enabled languages, after the last the first.
                List<InputMethodSubtype> subtypes = LanguageOnSpacebarUtils.languageSubtypes;
                if (!subtypes.isEmpty()) {
                    int current = subtypes.indexOf(RichInputMethodManager.instance.getCurrentSubtype().getRawSubtype());
                    onCurrentInputMethodSubtypeChanged(subtypes.get((current + 1) % subtypes.size()));
                }
                return;
            default:
                if (code > 0) {
                    inputConnection.commitText(new String(Character.toChars(code)), 1);
                }
                break;
        }
        updateShiftState();
    }

    /** Public so that the language picker and the settings panel can switch the subtype. */
    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        super.onCurrentInputMethodSubtypeChanged(subtype);
        RichInputMethodManager manager = RichInputMethodManager.instance;
        RichInputMethodSubtype current = manager.getCurrentSubtype();
        manager.switchSubtype(current.getRawSubtype(), subtype, SUBTYPE_CHANGE_REASON);
        loadSettings();
        loadKeyboard();
    }
}
