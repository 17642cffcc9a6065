/*
 * Hands out keyboard-side dependencies read from a KeyboardHost, chosen by the int selector fixed
 * at construction. get() maps ids 0 to 24 to a host getter. Most go through a typed helper; the
 * IME languages provider, the rich input method manager, the toolbar and the keys handler are
 * fetched inline. Any other id yields the views handler. Every value passes through y_2.p before
 * return. The typed helpers switch on the same id yet run the same call in every branch, so only
 * get() makes the choice, and nothing is kept beyond the two final fields.
 */
package app.provider;

import analytics.KeyboardAnalytics;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

import mm.y_2;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardHost;
import app.core.model.KeyboardMarker;
import app.core.model.KeysHandler;
import app.core.model.Toolbar2;
import app.core.model.ViewsHandler;

import ij.a_2;

public final class KeyboardComponentProvider implements a_2 {
    /**
     * Source of every value handed out. Nothing is cached here, so each get() asks the host again.
     */
    public final KeyboardHost components;
    // Selects which dependency get() returns.
    public final int id;

    /**
     * Stores the selector and host without validation. Ids above 24 or below 0 are resolved only
     * in get(), where they default to the views handler.
     */
    public KeyboardComponentProvider(KeyboardHost components, int selector) {
        this.id = selector;
        this.components = components;
    }

    /**
     * Returns the host's keyboard analytics after y_2.p. Both branches are identical, and get()
     * uses this for ids 6 and 15.
     */
    public final KeyboardAnalytics getKeyboardAnalytics() {
        int id = this.id;
        KeyboardHost keyboardHost = this.components;
        switch (id) {
            case 6:
                KeyboardAnalytics keyboardAnalytics = keyboardHost.getKeyboardAnalytics();
                y_2.p(keyboardAnalytics);
                return keyboardAnalytics;
            default:
                KeyboardAnalytics keyboardAnalytics2 = keyboardHost.getKeyboardAnalytics();
                y_2.p(keyboardAnalytics2);
                return keyboardAnalytics2;
        }
    }

    /**
     * Returns the host's editor after y_2.p. get() routes ids 0, 5, 11, 14 and 22 here, with 22
     * going through the default branch.
     */
    public final EditorAccess getEditor() {
        int id = this.id;
        KeyboardHost keyboardHost = this.components;
        switch (id) {
            case 0:
                EditorAccess editor = keyboardHost.getEditor();
                y_2.p(editor);
                return editor;
            case 5:
                EditorAccess editor2 = keyboardHost.getEditor();
                y_2.p(editor2);
                return editor2;
            case 11:
                EditorAccess editor3 = keyboardHost.getEditor();
                y_2.p(editor3);
                return editor3;
            case 14:
                EditorAccess editor4 = keyboardHost.getEditor();
                y_2.p(editor4);
                return editor4;
            default:
                EditorAccess editor5 = keyboardHost.getEditor();
                y_2.p(editor5);
                return editor5;
        }
    }

    /**
     * Returns the ButtonListenerRegistry that the host's getLifecycleOwner() supplies, after
     * y_2.p. Ids 2, 7, 12, 17, 20 and 23 map here.
     */
    public final ButtonListenerRegistry getLifecycleOwner() {
        int id = this.id;
        KeyboardHost keyboardHost = this.components;
        switch (id) {
            case 2:
                ButtonListenerRegistry lifecycleOwner = keyboardHost.getLifecycleOwner();
                y_2.p(lifecycleOwner);
                return lifecycleOwner;
            case 7:
                ButtonListenerRegistry lifecycleOwner2 = keyboardHost.getLifecycleOwner();
                y_2.p(lifecycleOwner2);
                return lifecycleOwner2;
            case 12:
                ButtonListenerRegistry lifecycleOwner3 = keyboardHost.getLifecycleOwner();
                y_2.p(lifecycleOwner3);
                return lifecycleOwner3;
            case 17:
                ButtonListenerRegistry lifecycleOwner4 = keyboardHost.getLifecycleOwner();
                y_2.p(lifecycleOwner4);
                return lifecycleOwner4;
            case 20:
                ButtonListenerRegistry lifecycleOwner5 = keyboardHost.getLifecycleOwner();
                y_2.p(lifecycleOwner5);
                return lifecycleOwner5;
            default:
                ButtonListenerRegistry lifecycleOwner6 = keyboardHost.getLifecycleOwner();
                y_2.p(lifecycleOwner6);
                return lifecycleOwner6;
        }
    }

    /**
     * Returns the KeyboardMarker from the host's getNavigator() after y_2.p, for ids 8, 18 and 24.
     */
    public final KeyboardMarker getNavigator() {
        int id = this.id;
        KeyboardHost keyboardHost = this.components;
        switch (id) {
            case 8:
                KeyboardMarker navigator = keyboardHost.getNavigator();
                y_2.p(navigator);
                return navigator;
            case 18:
                KeyboardMarker navigator2 = keyboardHost.getNavigator();
                y_2.p(navigator2);
                return navigator2;
            default:
                KeyboardMarker navigator3 = keyboardHost.getNavigator();
                y_2.p(navigator3);
                return navigator3;
        }
    }

    /**
     * Returns the host's views handler after y_2.p. Besides ids 4, 10, 13, 19 and 21 it also
     * answers get()'s default, so an unknown selector yields a views handler without any error.
     */
    public final ViewsHandler getViewsHandler() {
        int id = this.id;
        KeyboardHost keyboardHost = this.components;
        switch (id) {
            case 4:
                ViewsHandler viewsHandler = keyboardHost.getViewsHandler();
                y_2.p(viewsHandler);
                return viewsHandler;
            case 10:
                ViewsHandler viewsHandler2 = keyboardHost.getViewsHandler();
                y_2.p(viewsHandler2);
                return viewsHandler2;
            case 13:
                ViewsHandler viewsHandler3 = keyboardHost.getViewsHandler();
                y_2.p(viewsHandler3);
                return viewsHandler3;
            case 19:
                ViewsHandler viewsHandler4 = keyboardHost.getViewsHandler();
                y_2.p(viewsHandler4);
                return viewsHandler4;
            case 21:
                ViewsHandler viewsHandler5 = keyboardHost.getViewsHandler();
                y_2.p(viewsHandler5);
                return viewsHandler5;
            default:
                ViewsHandler viewsHandler6 = keyboardHost.getViewsHandler();
                y_2.p(viewsHandler6);
                return viewsHandler6;
        }
    }

    /**
     * Four kinds have no typed helper and are fetched inline: id 1 is the IME languages provider,
     * 3 the rich input method manager, 9 the toolbar and 16 the keys handler. All other ids
     * delegate to a helper, and because each helper returns the same value for any id, this
     * mapping is the single place to change when adding a selector.
     */
    @Override
    public final Object get() {
        int id = this.id;
        KeyboardHost keyboardHost = this.components;
        switch (id) {
            case 0:
                return getEditor();
            case 1:
                ImeLanguagesProvider imeLanguagesProvider = keyboardHost.getImeLanguagesProvider();
                y_2.p(imeLanguagesProvider);
                return imeLanguagesProvider;
            case 2:
                return getLifecycleOwner();
            case 3:
                RichInputMethodManager richInputMethodManager = keyboardHost.getRichInputMethodManager();
                y_2.p(richInputMethodManager);
                return richInputMethodManager;
            case 4:
                return getViewsHandler();
            case 5:
                return getEditor();
            case 6:
                return getKeyboardAnalytics();
            case 7:
                return getLifecycleOwner();
            case 8:
                return getNavigator();
            case 9:
                Toolbar2 toolbar = keyboardHost.getToolbar();
                y_2.p(toolbar);
                return toolbar;
            case 10:
                return getViewsHandler();
            case 11:
                return getEditor();
            case 12:
                return getLifecycleOwner();
            case 13:
                return getViewsHandler();
            case 14:
                return getEditor();
            case 15:
                return getKeyboardAnalytics();
            case 16:
                KeysHandler keysHandler = keyboardHost.getKeysHandler();
                y_2.p(keysHandler);
                return keysHandler;
            case 17:
                return getLifecycleOwner();
            case 18:
                return getNavigator();
            case 19:
                return getViewsHandler();
            case 20:
                return getLifecycleOwner();
            case 21:
                return getViewsHandler();
            case 22:
                return getEditor();
            case 23:
                return getLifecycleOwner();
            case 24:
                return getNavigator();
            default:
                return getViewsHandler();
        }
    }
}
