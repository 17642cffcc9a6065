/*
 * Gives access to the language provider and the rich input method manager that keyboard components
 * share.
 */
package app.core.model;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

public interface KeyboardServices {
    ImeLanguagesProvider getImeLanguagesProvider();

    RichInputMethodManager getRichInputMethodManager();
}
