/*
 * Extends KeyboardServices so that one host object hands out every keyboard collaborator, from
 * editor access to the toolbar.
 */
package app.core.model;

import analytics.KeyboardAnalytics;

public interface KeyboardHost extends KeyboardServices {
    EditorAccess getEditor();

    KeyboardAnalytics getKeyboardAnalytics();

    KeysHandler getKeysHandler();

    ButtonListenerRegistry getLifecycleOwner();

    KeyboardMarker getNavigator();

    Toolbar2 getToolbar();

    ViewsHandler getViewsHandler();
}
