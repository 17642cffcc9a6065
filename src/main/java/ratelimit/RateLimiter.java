package ratelimit;

import analytics.AnalyticsEventType;

import com.qualeren.keyboard.inputmethod.keyboard.KeyboardId;

/** The keyboard screen that a keyboard element shows, for the event posted when the keys come back; null for others. */
public final class RateLimiter {
    private RateLimiter() {
    }

    public static AnalyticsEventType eventTypeFor(int elementId) {
        switch (elementId) {
            case KeyboardId.ELEMENT_ALPHABET:
            case KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED:
            case KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED:
            case KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED:
                return new AnalyticsEventType("keyboard", "alphabet");
            case KeyboardId.ELEMENT_SYMBOLS:
                return new AnalyticsEventType("keyboard", "symbols");
            default:
                return null;
        }
    }
}
