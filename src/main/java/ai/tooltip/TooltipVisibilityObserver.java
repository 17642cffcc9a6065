/*
 * Callback whose behaviour is set by its variant. Variant 0 passes the value, cast to Unit, to the
 * toolbar's static updateColors. Any other variant hides the toolbar at once, but only when its
 * horizontal translation is exactly zero.
 */
package ai.tooltip;

import android.os.Handler;

import androidx.lifecycle.n0_2;

import views.ViewRunnable;

import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import kotlin.Unit;

import util.Intrinsics;

public final class TooltipVisibilityObserver implements n0_2 {
    public final int variant;
    public final JalbedorTextTooltipToolbarView toolbar;

    public TooltipVisibilityObserver(JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView, int i) {
        this.variant = i;
        this.toolbar = jalbedorTextTooltipToolbarView;
    }

    @Override // androidx.lifecycle.n0_2
    public final void b(Object obj) {
        JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView = this.toolbar;
        switch (variant) {
            case 0:
                JalbedorTextTooltipToolbarView.updateColors(jalbedorTextTooltipToolbarView, (Unit) obj);
                return;
            default:
                Unit tooltipUiState = (Unit) obj;
                int i = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                Intrinsics.q(tooltipUiState, "it");
                // This is an exact float comparison, so a toolbar shifted by any amount, for
                // example 0.5f, is left showing.
                boolean z = jalbedorTextTooltipToolbarView.getTranslationX() == 0.0f;
                if (z) {
                    Handler handler = jalbedorTextTooltipToolbarView.getHandler();
                    ViewRunnable runnable = jalbedorTextTooltipToolbarView.hideRunnable;
                    // The queued hide is removed before the direct run, so it cannot fire again
                    // afterward.
                    handler.removeCallbacks(runnable);
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
