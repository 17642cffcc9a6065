/*
 * Keeps the toolbar state for a MochaIME. setState records the new state both here and in the
 * IME's forcedToolbarState. It then pushes the state to the IME's toolbar view, unless the state
 * equals LOADING.
 */
package app.core.model;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import java.util.Objects;

public final class ToolbarStateController implements Toolbar2 {
    public final MochaIME ime;
    public ToolbarState state;

    public ToolbarStateController(MochaIME mochaIME) {
        this.ime = mochaIME;
        // The initial state is set without touching the IME or its view.
        this.state = SimpleToolbarState.LOADING;
    }

    public final void setState(ToolbarState toolbarState) {
        this.state = toolbarState;
        MochaIME mochaIME = this.ime;
        mochaIME.forcedToolbarState = toolbarState;
        // Objects.equals accepts null, so a null state counts as not LOADING and is passed on to
        // the view.
        if (!Objects.equals(toolbarState, SimpleToolbarState.LOADING)) {
            ToolbarView toolbarView = mochaIME.toolbarView;
            toolbarView.setState(toolbarState);
        }
    }
}
