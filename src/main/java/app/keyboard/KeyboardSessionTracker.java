package app.keyboard;

import analytics.KeyboardAnalytics;

import app.core.model.ButtonState;

import kotlin.Unit;

/** The keyboard's session analytics: counts events into the open typing session and keeps what was typed last, the toolbar exit and the language. */
public final class KeyboardSessionTracker implements KeyboardAnalytics {
    public final TypingSessionHolder sessions;
    public ButtonState toolbarExitButton;
    public String keyboardLanguage;

    public KeyboardSessionTracker(TypingSessionHolder sessions) {
        this.sessions = sessions;
    }

    /** Committed text becomes the open session's last text. */
    public static void onCharactersCommitted(KeyboardSessionTracker tracker, CharSequence text) {
        tracker.sessions.beginSession(session -> {
            ((SessionEventCounter) session).lastText = text;
            return Unit.INSTANCE;
        });
    }

    @Override
    public void countEvent(String name) {
        sessions.beginSession(session -> {
            ((SessionEventCounter) session).countEvent(name);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onToolbarExit(ButtonState button) {
        this.toolbarExitButton = button;
    }

    @Override
    public void setKeyboardLanguage(String locale) {
        this.keyboardLanguage = locale;
    }
}
