/*
 * Runs the vibes content panel on top of the search panel. It builds a horizontal sections bar
 * shown in the abc bar, a preview adapter for GIFs or stickers, and the divider and logo styling,
 * all driven by the presenter's current placeholder state. The expanded height, full-screen
 * preview and placeholder adapter come from DeferredValue selectors held in lazy holders, and the
 * preview close action is a DeferredValue kept directly. The presenter field must be set before
 * any method that reads it, and createItem must run before onResults, which feeds result lists
 * into the adapter createItem made.
 */
package vibes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.List;

import app.emoji.ActionDispatcher;
import core.LazyValue;
import app.ui.binding2.SectionsBinding;
import db.ContentPanelType;
import errors.UnsupportedPanelException;
import functions.ClickAction;
import app.common.LongClickHandler;
import app.core.model.EditorAccess;
import app.core.model.SwitchRunnable;
import app.core.model.ViewsHandler;
import initializers.SharedInitializer;
import app.ads.player.ActionClickListener;
import app.emoji.suggestions.BoundReferenceFunction;
import app.emoji.suggestions.EmojiPanelMode;
import app.emoji.suggestions.SearchPanel;
import app.keyboard2.ItemCallback;
import vibes.view.VibeAdapter;
import shimmer.KeyboardBackgroundDrawables;
import abcbar.AbcBarStyles;
import app.styles.BackgroundStyles;
import app.mocha.support.KeyboardSupport;
import util.Intrinsics;

public final class VibesPanel extends SearchPanel {

    /**
     * Used for inflating views, reading resources and resolving theme colours, both here and by
     * the deferred values.
     */
    public final Context context5;

    public final ViewsHandler viewsHandler2;

    public final KeyboardBackgroundDrawables styles2;

    public final BackgroundStyles backgroundStyles2;

    public final Handler handler2;

    public final AbcBarStyles abcBarStyles;

    /**
     * Supplies the styles for the placeholder adapter built by selector 3.
     */
    public final PlaceholderAdapterFactory placeholdersAdapterFactory;

    /**
     * Wraps selector 0, the expanded height read by getExpandedHeight.
     */
    public final LazyValue sectionCountLazy;

    /**
     * Selector 2, not lazily wrapped: each invoke removes the full-screen view and clears the
     * preview image.
     */
    public final DeferredValue clearer;

    /**
     * Wraps selector 3, the placeholder adapter whose column count comes from the presenter's
     * state.
     */
    public final LazyValue featuredLazy;

    /**
     * The sections bar binding inflated in the constructor.
     */
    public final SectionsBinding binding;

    public final LazyValue sectionsLazy;

    /**
     * Wraps selector 1, the full-screen preview binding; the close action reads it too, so closing
     * before any preview has been shown inflates one.
     */
    public final LazyValue placeholderAdapterLazy;

    /**
     * Assigned from outside after construction; getPresenter throws while it is still null.
     */
    public ItemCallback presenter;

    public boolean active;

    /**
     * Set by createItem and required by onResults.
     */
    public VibeAdapter contentPreviewAdapter;


    public VibesPanel(
            Context context,
            ViewsHandler viewsHandler2,
            EditorAccess editor,
            KeyboardBackgroundDrawables styles,
            BackgroundStyles backgroundStyles,
            Handler handler2,
            LongClickHandler longClickHandler,
            AbcBarStyles abcBarStyles,
            PlaceholderAdapterFactory placeholdersAdapterFactory) {
        super(context, viewsHandler2, editor, styles, backgroundStyles, handler2, longClickHandler);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewsHandler2, "viewsHandler");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(backgroundStyles, "backgroundStyles");
        Intrinsics.checkNotNullParameter(handler2, "handler");
        Intrinsics.checkNotNullParameter(longClickHandler, "longClickHandler");
        Intrinsics.checkNotNullParameter(abcBarStyles, "abcBarStyles");
        Intrinsics.checkNotNullParameter(placeholdersAdapterFactory, "placeholdersAdapterFactory");
        this.context5 = context;
        this.viewsHandler2 = viewsHandler2;
        this.styles2 = styles;
        this.backgroundStyles2 = backgroundStyles;
        this.handler2 = handler2;
        this.abcBarStyles = abcBarStyles;
        this.placeholdersAdapterFactory = placeholdersAdapterFactory;
        this.sectionCountLazy =
                new LazyValue(new DeferredValue(this, 0));
        this.clearer =
                new DeferredValue(this, 2);
        this.featuredLazy =
                new LazyValue(new DeferredValue(this, 3));
        this.sectionsLazy =
                new LazyValue(SharedInitializer.SECTIONS);
        LayoutInflater inflater = LayoutInflater.from(context);

        SectionsBinding sectionsBinding =
                (SectionsBinding)
                        ViewDataBinding.inflateInternal(
                                inflater,
                                R.layout.mocha_vibes_bottom_navigation,
                                null,
                                false,
                                null);
        // The bar is inflated without a parent, so it gets width 0 and height MATCH_PARENT (-1)
        // here before it is handed to the abc bar as its context view.
        sectionsBinding.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(0, -1));
        RecyclerView recyclerView = sectionsBinding.sections;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, so the sections scroll sideways.
        linearLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().abcBar.setContextView(sectionsBinding.rootLayout);

        this.binding = sectionsBinding;
        this.placeholderAdapterLazy = new LazyValue(new DeferredValue(this, 1));
    }

    /**
     * Returns the presenter or throws an uninitialized-property exception naming it; the trailing
     * throw null is never reached.
     */
    public final ItemCallback getPresenter() {
        ItemCallback presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }


    @Override
    public final RecyclerView.Adapter createItem(EmojiPanelMode emojiPanelMode) {

        // Each call replaces contentPreviewAdapter, so later onResults calls feed the newest
        // adapter; item clicks reach the presenter through a bound function.
        return contentPreviewAdapter=new VibeAdapter(contentPreviewSize(emojiPanelMode),new BoundReferenceFunction(getPresenter(),9) , styles2);
    }

    /**
     * Maps a panel mode to a preview dimension in pixels, either the GIF height or the sticker
     * size; the unsupported mode throws IllegalArgumentException and any other mode throws
     * UnsupportedPanelException.
     */
    private final int contentPreviewSize(EmojiPanelMode contentPreviewType) {
        int resId;
        if (Intrinsics.areEqual(contentPreviewType, KeyboardSupport.unsupportedType)) {
            throw new IllegalArgumentException("type not supported");
        } else if (Intrinsics.areEqual(contentPreviewType, ContentPanelType.gifsType)) {
            Context ctx = this.context5;
            Intrinsics.checkNotNullParameter(ctx, "<this>");
            resId = ctx.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_height);
            return resId;
        } else if (Intrinsics.areEqual(
                contentPreviewType, KeyboardSupport.stickersType)) {
            Context ctx = this.context5;
            Intrinsics.checkNotNullParameter(ctx, "<this>");
            resId = ctx.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_stickers_size);
            return resId;
        } else {
            throw new UnsupportedPanelException(12,0);
        }
    }


    @Override
    public final int getExpandedHeight() {
        // The value comes from selector 0: the placeholder state's expanded height, or 0 when
        // there is no state.
        return ((Number) sectionCountLazy.getValue()).intValue();
    }

    @Override
    public final ActionDispatcher getDragBarColor() {
        return  new ActionDispatcher(getPresenter(),1);
    }

    @Override
    public final ClickAction getBackgroundColor() {
        // Returns the same close action on every call rather than a new one.
        return clearer;
    }

    @Override
    public final ActionDispatcher getResultsSource() {
        return new ActionDispatcher(getPresenter(), 2);
    }

    @Override
    public final int getHintResource() {
        // 0 is returned when the presenter has no placeholder state.
        PlaceholderState placeholderState =
                (PlaceholderState) getPresenter().createItem();
        return placeholderState != null
                ? placeholderState.hintResource
                :
                0;
    }

    @Override
    public final void selectItem(int index) {
        RecyclerView recyclerView = this.binding.sections;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "sections");
        // Delegates to the base class helper, passing it the sections list.
        SearchPanel.scrollToPositionIfHidden(index, recyclerView);
    }

    @Override
    public final void showSuggestions(List sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        RecyclerView rv = this.binding.sections;
        // A new SectionsAdapter replaces any previous one on each call, so the whole bar rebinds;
        // section callbacks go to the presenter.
        rv.setAdapter(
                new SectionsAdapter(this.abcBarStyles, sections, (kotlin.jvm.functions.Function1) new BoundReferenceFunction(getPresenter(), 10)));
    }

    @Override
    public final void applyStyles() {
        PlaceholderState placeholderState = (PlaceholderState) getPresenter().createItem();
        // A missing state counts as no logo and takes the hide branch.
        boolean logoForSrcIn = placeholderState != null
                && placeholderState.showLogo;

        SectionsBinding sectionsBinding = this.binding;
        if (logoForSrcIn) {
            sectionsBinding.divider.setBackgroundColor(
                    this.abcBarStyles.getDividerColor());
            // 0 is View.VISIBLE; the hide branch uses 8, View.GONE, so hidden views take no space.
            sectionsBinding.divider.setVisibility(0);

            PlaceholderState placeholderState3 =
                    (PlaceholderState) getPresenter().createItem();
            Drawable logo = placeholderState3 != null
                            ? placeholderState3.logo :
                            null;
            ImageView bottomRightImage =
                    sectionsBinding.bottomRightImage;
            bottomRightImage.setImageDrawable(logo);
            // Clicks on the logo go to an ActionClickListener bound to this panel.
            bottomRightImage.setOnClickListener(new ActionClickListener(this, 16));
            Intrinsics.checkNotNullExpressionValue(bottomRightImage, "bottomRightImage");
            bottomRightImage.setVisibility(0);
        } else {
            View divider = sectionsBinding.divider;
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            divider.setVisibility(8);
            ImageView bottomRightImage2 =
                    sectionsBinding.bottomRightImage;
            Intrinsics.checkNotNullExpressionValue(bottomRightImage2, "bottomRightImage");
            bottomRightImage2.setVisibility(8);
        }
    }

    @Override
    public final void onResults(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ListAdapter adapter = this.contentPreviewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentPreviewAdapter");
            throw null;
        }

       // The SwitchRunnable is ListAdapter's commit callback, run after the new list has been
       // applied.
       adapter.submitList(items,new SwitchRunnable(this,5));
    }
}
