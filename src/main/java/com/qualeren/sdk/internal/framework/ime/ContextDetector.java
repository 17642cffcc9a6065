/*
 * Holds the state for choosing a keyboard context: two context caches, the current context
 * (starting at NONE), a set of active contexts seeded with BROWSER, the last editor info, and an
 * ordered list of five rules.
 */
package com.qualeren.sdk.internal.framework.ime;

import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.ime.messaging.MessagingContextRule;

import hj.ContextSet;

import java.util.ArrayList;
import java.util.Set;

public final class ContextDetector {

    public final ContextSet primaryCache = new ContextSet();

    public final ContextSet secondaryCache = new ContextSet();

    public KeyboardContext currentContext = KeyboardContext.NONE.INSTANCE;

    public Set activeContexts = com.bumptech.glide.d_2.z0(
            KeyboardContext.BROWSER.INSTANCE
    );

    public final ArrayList rules = new ArrayList();

    {
        // Rules are stored in insertion order, so a caller that stops at the first non-null result
        // checks the package rule first and the browser rule last.
        rules.add(new KeepAppRule());
        rules.add(new NoneContextRule());
        rules.add(new PasswordRule());
        rules.add(new MessagingContextRule());
        rules.add(new IncognitoBrowserRule());
    }

    public ContextDetector() {
    }

    /**
     * Stays null until something assigns it.
     */
    public EditorInfo currentEditorInfo;
}
