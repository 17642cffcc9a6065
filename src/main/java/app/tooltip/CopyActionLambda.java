/*
 * Turns a fixed index into a text-selector action for a TextItemViewHolder. invoke runs
 * dispatchAction, which hands one TextSelectorAction to the holder's onTextSelectorAction
 * callback, and then returns Unit. Index 0 sends OPEN, 1 SHARE and 2 COPY; any other value sends
 * SELECT_ALL.
 */
package app.tooltip;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import recompose.TextSelectorAction;

public final class CopyActionLambda
                extends Lambda
                implements Function0 {
    /**
     * Fixed at construction, so each instance always reports the same action.
     */
    public final int index;
    public final TextItemViewHolder host;

    public CopyActionLambda(TextItemViewHolder host, int index) {
        super(0);
        this.index = index;
        this.host = host;
    }

    public final void dispatchAction() {
        int index = this.index;
        TextItemViewHolder host = this.host;
        switch (index) {
            case 0:
                host.onTextSelectorAction.invoke(TextSelectorAction.OPEN);
                break;
            case 1:
                host.onTextSelectorAction.invoke(TextSelectorAction.SHARE);
                break;
            case 2:
                host.onTextSelectorAction.invoke(TextSelectorAction.COPY);
                break;
            default:
                host.onTextSelectorAction.invoke(TextSelectorAction.SELECT_ALL);
                break;
        }
    }

    /**
     * All four branches call dispatchAction, so that method alone decides the action. The Unit
     * result makes this usable wherever a () -> Unit is expected.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                dispatchAction();
                break;
            case 1:
                dispatchAction();
                break;
            case 2:
                dispatchAction();
                break;
            default:
                dispatchAction();
                break;
        }
        return unit;
    }
}
