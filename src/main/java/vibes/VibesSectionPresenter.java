/*
 * Binds a VibesPanel to its presenter. The constructor wires the panel's clear button and its
 * expandable vibe list, onUpdate rebuilds the list's adapter and grid layout from a
 * PlaceholderState, and icon and suggestion updates are forwarded to the panel. setCallback stores
 * the presenter on the panel, and both the list adapter and the two FlagSetters reach that
 * presenter through the panel's getPresenter.
 */
package vibes;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.vibes2.VibesAdapter;
import app.core.model.ViewsHandler;
import app.emoji.suggestions.BoundReferenceFunction;
import app.emoji.suggestions.VibesScreenView;
import app.keyboard2.ItemCallback;
import app.keyboard2.KeyboardSuggestionView;
import clicks.ClickListener;
import shimmer.KeyboardBackgroundDrawables;
import shimmer.PulseAnimator;
import util.Intrinsics;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import java.util.List;

public final class VibesSectionPresenter extends VibesScreenView implements KeyboardSuggestionView
{
    public final Context context;
    public final VibesPanel vibesScreenViewHandler;
    public final PulseAnimator vibeAnimatorFactory;
    public final KeyboardBackgroundDrawables styles;

    public VibesSectionPresenter(final Context context, final ViewsHandler viewsHandler, final VibesPanel vibesPanel, final PulseAnimator pulseAnimator, final KeyboardBackgroundDrawables styles) {
        super(viewsHandler, vibesPanel);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(vibesPanel, "vibesScreenViewHandler");
        Intrinsics.checkNotNullParameter(pulseAnimator, "vibeAnimatorFactory");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.context = context;
        this.vibesScreenViewHandler = vibesPanel;
        this.vibeAnimatorFactory = pulseAnimator;
        this.styles = styles;
        vibesPanel.getBinding().searchClear.setOnClickListener(new ClickListener(this, 15));
        final ExpandableRecyclerView recyclerView = vibesPanel.getBinding().vibes;
        // Expanding the list turns search mode on and collapsing turns it off. Both setters cast
        // the panel's presenter to VibesSearchPresenter when they fire, so the callback set on the
        // panel must be of that type by then.
        final FlagSetter expandListener = new FlagSetter(this, 0);
        final FlagSetter collapseListener = new FlagSetter(this, 1);
        recyclerView.viewsHandler = viewsHandler;
        recyclerView.expandListener = expandListener;
        recyclerView.collapseListener = collapseListener;
    }

    @Override
    public final void onUpdate(final Object o) {
        final PlaceholderState placeholderState = (PlaceholderState) o;
        if (placeholderState != null) {
            // A null state is ignored. Otherwise the same integer resource sets the column count
            // of both the adapter and the staggered grid, so a resource value of 3 gives both
            // three columns. The adapter's callback is bound to the presenter the panel holds at
            // this moment, so a presenter set later is not seen by this adapter.
            this.vibesScreenViewHandler.attach(new VibesAdapter(this.vibeAnimatorFactory, (kotlin.jvm.functions.Function1) new BoundReferenceFunction(this.vibesScreenViewHandler.getPresenter(), 8), this.styles, this.context.getResources().getInteger(placeholderState.columnCountResource)), new ExpandableRecyclerView.ControlScrollStaggeredGridLayoutManager(this.context.getResources().getInteger(placeholderState.columnCountResource)));
        }
    }

    @Override
    public final void setCallback(final ItemCallback presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        final VibesPanel vibesScreenViewHandler = this.vibesScreenViewHandler;
        vibesScreenViewHandler.presenter = presenter;
    }

    @Override
    public final void showIcon(final Drawable drawable, final int n) {
        this.vibesScreenViewHandler.setupResultList(drawable, n);
    }

    @Override
    public final void showSuggestions(final List list) {
        this.vibesScreenViewHandler.postResults(list);
    }
}
