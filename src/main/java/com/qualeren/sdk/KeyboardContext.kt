package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * The kind of text field the keyboard types into, as the context rules resolve it from the
 * editor info.
 */
@Keep
public sealed class KeyboardContext {
    public object NONE : KeyboardContext()
    public object PASSWORD : KeyboardContext()
    public object BROWSER : KeyboardContext()
    public object INCOGNITO : KeyboardContext()
    public object MESSAGING : KeyboardContext()
}
