/*
 * Abstract emoji-editor controller for vibes that keeps its own references to the editor,
 * capability resolver, presenter provider and navigator. dismiss pushes the ToolbarController the
 * presenter provider returns onto the navigator. updateActionVisibility also disables the action
 * when the resolver finds no capability for the current editor.
 */
package vibes;

import android.view.inputmethod.EditorInfo;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.KeyboardMarker;
import app.core.model.ScreenNavigator;
import app.core.model.ToolbarController;
import app.emoji.suggestions.BaseEmojiEditorController;
import app.vibe.VibeCapabilityResolver;
import gi.a_2;
import wi.q_2;

public abstract class VibeEditorBase extends BaseEmojiEditorController {
    public final EditorAccess editor5;
    public final a_2 presenter2;
    public final VibeCapabilityResolver vibesCapabilityResolver;
    public final KeyboardMarker navigator4;

    public VibeEditorBase(EditorAccess editor, VibeCapabilityResolver vibesCapabilityResolver, a_2 presenter, KeyboardMarker navigator, ButtonListenerRegistry lifecycleOwner) {
        // The superclass receives editor, presenter, navigator and lifecycleOwner before the
        // checks below; lifecycleOwner is the only one not kept in a field here.
        super(editor, presenter, navigator, lifecycleOwner);
        q_2.q(editor, "editor");
        q_2.q(vibesCapabilityResolver, "vibesCapabilityResolver");
        q_2.q(presenter, "presenter");
        q_2.q(navigator, "navigator");
        q_2.q(lifecycleOwner, "lifecycleOwner");
        this.editor5 = editor;
        this.vibesCapabilityResolver = vibesCapabilityResolver;
        this.presenter2 = presenter;
        this.navigator4 = navigator;
    }

    @Override
    public final void dismiss() {
        Object value = this.presenter2.get();
        q_2.p(value, "get(...)");
        ToolbarController mainScreenView = (ToolbarController) value;
        // navigator is typed KeyboardMarker but must also be a ScreenNavigator for this cast.
        ScreenNavigator iMEController = (ScreenNavigator) this.navigator4;
        iMEController.push(mainScreenView);
    }

    @Override
    public final void updateActionVisibility() {
        super.updateActionVisibility();
        EditorInfo editorInfo = ((ImeEditorConnection) this.editor5).getEditorInfo();
        // Keeps any existing disabled state and adds one case: a null capability for the current
        // EditorInfo also disables the action.
        setDisabled(this.disabled || this.vibesCapabilityResolver.getCapability(editorInfo) == null);
    }
}
