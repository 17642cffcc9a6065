/*
 * Drives the emoji results screen. The constructor wires the clear button and the expandable list,
 * and each update rebuilds the list's adapter and grid layout. The list's expand and collapse
 * events go to two SearchVisibilityAction objects, which set searchActive on the presenter that
 * setCallback stores in the view handler. So setCallback must run with a VibesSearchPresenter
 * before the list first expands or collapses.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.AnimatorAdapter;
import app.keyboard2.ItemCallback;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import app.core.model.ViewsHandler;
import app.dispatch2.FunctionAdapter;
import clicks.ClickListener;
import core.TooltipUiState;
import app.emoji.suggestions.VibesScreenView;
import util.Intrinsics;

import java.util.List;

public final class EmojiScreenPresenter extends VibesScreenView {
    public final Context context;
    public final EmojiSearchView emojiScreenViewHandler;
    public final EmojiAnimatorHolder emojisAdapterFactory;

    public EmojiScreenPresenter(Context context, ViewsHandler viewsHandler, EmojiSearchView emojiScreenViewHandler, EmojiAnimatorHolder emojisAdapterFactory) {
        super(viewsHandler, emojiScreenViewHandler);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(emojiScreenViewHandler, "emojiScreenViewHandler");
        Intrinsics.checkNotNullParameter(emojisAdapterFactory, "emojisAdapterFactory");
        this.context = context;
        this.emojiScreenViewHandler = emojiScreenViewHandler;
        this.emojisAdapterFactory = emojisAdapterFactory;
        // The clear button is wired to ClickListener kind 13.
        emojiScreenViewHandler.getBinding().searchClear.setOnClickListener(new ClickListener(this, 13));
        // The expand listener gets mode 0 and the collapse listener mode 1, so expanding sets
        // searchActive to true and collapsing sets it to false.
        ExpandableRecyclerView recyclerView = emojiScreenViewHandler.getBinding().vibes;
        SearchVisibilityAction expandListener = new SearchVisibilityAction(this, 0);
        SearchVisibilityAction collapseListener = new SearchVisibilityAction(this, 1);
        // Called only for its side effect: it throws NullPointerException if the binding holds no
        // list, before any listener field is assigned.
        recyclerView.getClass();
        recyclerView.viewsHandler = viewsHandler;
        recyclerView.expandListener = expandListener;
        recyclerView.collapseListener = collapseListener;
    }

    @Override
    public final void onUpdate(Object o) {
        TooltipUiState updatedItems = (TooltipUiState) o;
        // Each update builds a fresh adapter and layout manager and attaches them; the update
        // object is cast but not read further.
        FunctionAdapter selectionListener = new FunctionAdapter(this, 21);
        EmojiAnimatorHolder adapterFactory = this.emojisAdapterFactory;
        AnimatorAdapter adapter = new AnimatorAdapter(adapterFactory.animator, selectionListener);
        // Orientation 0 is GridLayoutManager's horizontal mode, so the span count from resources
        // sets the number of rows, not columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, this.context.getResources().getInteger(R.integer.mocha_vibes_emoji_span_count), 0, false);
        this.emojiScreenViewHandler.attach(adapter, layoutManager);
    }

    @Override
    public final void setCallback(ItemCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        EmojiSearchView viewHandler = this.emojiScreenViewHandler;
        viewHandler.getClass();
        // SearchVisibilityAction reads this value back through the view handler and casts it to
        // VibesSearchPresenter.
        viewHandler.presenter = callback;
    }

    @Override
    public final void showSuggestions(List items) {
        this.emojiScreenViewHandler.postResults(items);
    }

    @Override
    public final void showIcon(Drawable icon, int color) {
        this.emojiScreenViewHandler.setupResultList(icon, color);
    }
}
