/*
 * Lets the Vibes panel's expandable list toggle search mode. An instance built with mode 0 sets
 * searchActive on the panel's presenter to true, and any other mode sets it to false. invoke
 * applies that change and returns the shared TooltipUiState.INSTANCE.
 */
package vibes;

import app.emoji.suggestions.VibesSearchPresenter;
import vj.ClickAction;
import functions.FunctionBase;
import core.TooltipUiState;

public final class FlagSetter extends FunctionBase implements ClickAction {
    public final int mode;
    public final VibesSectionPresenter owner;

    public FlagSetter(final VibesSectionPresenter owner, final int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    public final void setFlag() {
        final int mode = this.mode;
        final VibesSectionPresenter owner = this.owner;
        switch (mode) {
            // Every mode other than 0 lands here, so mode 1 and any unexpected value both clear
            // the flag.
            default: {
                ((VibesSearchPresenter) owner.vibesScreenViewHandler.getPresenter()).searchActive = false;
                return;
            }
            case 0: {
                ((VibesSearchPresenter) owner.vibesScreenViewHandler.getPresenter()).searchActive = true;
            }
        }
    }

    @Override
    public final Object invoke() {
        final TooltipUiState instance = TooltipUiState.INSTANCE;
        switch (this.mode) {
            default: {
                this.setFlag();
                return instance;
            }
            case 0: {
                this.setFlag();
                return instance;
            }
        }
    }
}
