package com.qualeren.sdk.internal.framework.triggers;

/** The keyboard context a context condition asks for; JSON "any", "browser" and "messaging". */
public enum TriggerContext {
    ANY,
    BROWSER,
    MESSAGING
}
