/*
 * Defines the GIFs entry of the vibes editor. The constructor passes each dependency with its name
 * to q_2.q, keeps mainScope, and sets the GIFs icon, the label and the key "gifs". It then
 * attaches a VibesSyncObserver to the lifecycle owner, and that observer drives the panel on start
 * and stop. refresh() redraws the entry through notifyChanged().
 */
package app.vibes;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListenerRegistry;

import app.dispatch2.SwitchLambda;

import injection.ProviderHolder;

import mm.x_2;

import gi.a_2;

import vibes.VibeEditorBase;

import wi.q_2;

public final class GifsVibesPanel extends VibeEditorBase {

    public final x_2 mainScope;
    public final SwitchLambda stateHolder;
    /** Whether the SDK has GIF categories; set before refresh() redraws the button. */
    public boolean hasCategories;

    public GifsVibesPanel(EditorAccess editor, ButtonListenerRegistry lifecycleOwner, GifsCapabilityResolver vibesCapabilityResolver, a_2 presenter, KeyboardMarker navigator, ProviderHolder
            mochaSyncStatusContext, x_2 mainScope) {
        super(editor, vibesCapabilityResolver, presenter, navigator, lifecycleOwner);
        q_2.q(editor, "editor");
        q_2.q(lifecycleOwner, "lifecycleOwner");
        q_2.q(vibesCapabilityResolver, "vibesCapabilityResolver");
        q_2.q(presenter, "presenter");
        q_2.q(navigator, "navigator");
        q_2.q(mochaSyncStatusContext, "mochaSyncStatusContext");
        q_2.q(mainScope, "mainScope");
        this.mainScope = mainScope;
        // VibesSyncObserver adds and removes this same instance as a sync listener, so it must
        // stay fixed for the panel's lifetime.
        this.stateHolder = new SwitchLambda(this, 24);
        this.setIconRes(R.drawable.mocha_vibes_gifs);
        this.setLabelRes(R.string.mocha_vibes_gifs_label);
        this.key = "gifs";
        // The cast requires lifecycleOwner to also be a LifecycleListenerRegistry; any other owner
        // makes construction fail with ClassCastException.
        VibesSyncObserver syncObserver = new VibesSyncObserver(this, mochaSyncStatusContext);
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(syncObserver);
    }

    public final void refresh() {
        notifyChanged();
    }
}
