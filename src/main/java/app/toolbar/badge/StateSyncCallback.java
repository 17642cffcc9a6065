/*
 * Listener added to the button's listeners while the handler is started; each call copies the
 * button's current visibility into cachedVisible and returns the shared TooltipUiState instance.
 */
package app.toolbar.badge;

import core.TooltipUiState;

import functions.ClickAction;

public final class StateSyncCallback implements ClickAction {
    public final ButtonNotificationCountHandler owner;
    public boolean cachedVisible;

    public StateSyncCallback(ButtonNotificationCountHandler handler) {
        this.owner = handler;
    }

    @Override
    public Object invoke() {
        boolean currentVisible = owner.button.visible;
        if (currentVisible != cachedVisible) {
            cachedVisible = currentVisible;
        }
        return TooltipUiState.INSTANCE;
    }
}
