/*
 * Runnable whose kind chooses between two behaviours: 0 hides the tooltip view, and any other
 * value slides it off to the left by its screen width and then calls its close action.
 */
package app.toolbar.badge;

import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import util.Intrinsics;

public final class TooltipHideRunnable implements Runnable {

    public final int kind;
    public final JalbedorTextTooltipToolbarView tooltip;

    public TooltipHideRunnable(JalbedorTextTooltipToolbarView tooltip, int kind) {
        this.kind = kind;
        this.tooltip = tooltip;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(tooltip);
                // 8 is View.GONE, so the view also stops taking layout space.
                tooltip.setVisibility(8);
                return;
                
            default:
                int i = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.checkNotNullParameter(tooltip, "this$0");
                
                tooltip.animate().translationX(-tooltip.screenWidth);
                
                // Runs immediately, not when the slide animation ends.
                tooltip.closeAction.invoke();
                return;
        }
    }
}
