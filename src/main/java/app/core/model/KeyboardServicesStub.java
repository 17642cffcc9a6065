/*
 * Satisfies KeyboardServices without providing either service. Both getters execute throw null,
 * which raises a NullPointerException, so neither may be called.
 */
package app.core.model;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

public final class KeyboardServicesStub implements KeyboardServices {
    @Override
    public final ImeLanguagesProvider getImeLanguagesProvider() {
        throw null;
    }

    @Override
    public final RichInputMethodManager getRichInputMethodManager() {
        throw null;
    }
}
