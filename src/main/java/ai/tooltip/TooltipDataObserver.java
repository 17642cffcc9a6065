/*
 * Passes each value given to b, cast to Unit, to the toolbar view's static updateVisibility
 * together with the context stored at construction.
 */
package ai.tooltip;

import android.content.Context;

import androidx.lifecycle.n0_2;

import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import kotlin.Unit;

public final class TooltipDataObserver implements n0_2 {
    public final Context context;
    public final JalbedorTextTooltipToolbarView toolbar;

    public TooltipDataObserver(JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView, Context context) {
        this.toolbar = jalbedorTextTooltipToolbarView;
        this.context = context;
    }

    @Override // androidx.lifecycle.n0_2
    public final void b(Object obj) {
        // The cast means the source must deliver Unit values. Any other type throws
        // ClassCastException here, before the toolbar is touched.
        JalbedorTextTooltipToolbarView.updateVisibility(this.toolbar, this.context, (Unit) obj);
    }
}
