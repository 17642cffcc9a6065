package app.emoji.suggestions;

import android.view.inputmethod.EditorInfo;

import com.qualeren.keyboard.inputmethod.latin.settings.Settings;

import app.core.model.ButtonState;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ScreenNavigator;
import app.core.model.ToolbarController;
import gi.a_2;
import wi.q_2;

/**
 * Base class for emoji action controllers. Until initialized the action stays
 * enabled; afterwards it is enabled only in number or phone fields, unless the
 * settings enable it everywhere.
 */
public abstract class BaseEmojiEditorController extends ButtonState {
    public final EditorAccess editor;
    public final a_2 presenter;
    public final KeyboardMarker navigator;
    public boolean isInitialized;

    /**
     * Registers a lifecycle observer on construction, so each instance gets its visibility
     * refreshed on every resume of the given owner.
     */
    public BaseEmojiEditorController(EditorAccess editor, a_2 presenter, KeyboardMarker navigator, ButtonListenerRegistry lifecycleOwner) {
        q_2.q(editor, "editor");
        q_2.q(presenter, "presenter");
        q_2.q(navigator, "navigator");
        q_2.q(lifecycleOwner, "lifecycleOwner");
        this.editor = editor;
        this.presenter = presenter;
        this.navigator = navigator;
        EditorLifecycleObserver observer = new EditorLifecycleObserver(this);
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(observer);
    }

    @Override
    public void dismiss() {
        // The presenter's value is required to be non-null and is treated as a ToolbarController;
        // any other type fails the cast.
        Object obj = presenter.get();
        q_2.p(obj, "get(...)");
        ToolbarController toolbarController = (ToolbarController) obj;
        ((ScreenNavigator) this.navigator).push(toolbarController);
    }

    public void updateActionVisibility() {
        boolean enabled = true;
        // Before initialization the action is always enabled, and the editor and settings are not
        // consulted.
        if (!isInitialized) {
            setDisabled(false);
            return;
        }
        EditorInfo info = ((ImeEditorConnection) this.editor).getEditorInfo();
        int i = 0;
        // Without EditorInfo the class stays 0, so the action stays enabled only if the setting
        // enables it everywhere.
        if (info != null) {
            int i2 = info.inputType;
            // input class bits of the input type
            i = i2 & 15;
        }
        // Classes 2 and 3 are the Android number and phone input classes, and only these enable
        // the action when the always-enabled setting is off.
        if (!Settings.INSTANCE.settingsValues.alwaysEnabled && i != 2 && i != 3) {
            enabled = false;
        }
        setDisabled(!enabled);
    }
}
