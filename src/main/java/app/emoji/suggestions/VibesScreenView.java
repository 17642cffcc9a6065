/*
 * Drives the vibes search screen held by a SearchPanel. It clears the query, hides the back button
 * and focuses the search field, and reset tears the screen down to an empty state.
 * createContentViews builds a horizontal result list and a hidden no-results view into the panel's
 * preview frame and stores both on the panel. showPreviewList later shows that frame above the
 * toolbar with the list visible. showPreviewList throws for an uninitialized field if
 * createContentViews has not run first.
 */
package app.emoji.suggestions;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.RuntimeChecks;

import collections.NoItems;

import color.AlphaColors;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.core.model.ViewsHandler;

import app.keyboard2.SuggestionView;

import shimmer.KeyboardBackgroundDrawables;

public abstract class VibesScreenView implements SuggestionView {
   public final ViewsHandler viewsHandler;
   public final SearchPanel screenHandler;
   public final SearchFieldGetter searchField;

   public VibesScreenView(ViewsHandler viewsHandler, SearchPanel genericScreenViewHandler) {
      this.viewsHandler = viewsHandler;
      this.screenHandler = genericScreenViewHandler;
      // The search field getter is bound to the binding the panel holds at construction time, so
      // that binding must already exist when this view is built.
      this.searchField = new SearchFieldGetter(genericScreenViewHandler.getBinding(), 0);
   }

   public final void reset() {
      SearchPanel panel = this.screenHandler;
      // Keyboard content and the view above the keyboard are removed first. Then the original
      // input connection is restored, undoing any replaceInputConnection made by the presenter.
      // Finally the preview frame is emptied.
      ImeViewLayoutManager layoutManager = (ImeViewLayoutManager) panel.getViewsHandler();
      layoutManager.removeKeyboardContent();
      layoutManager.removeViewAboveKeyboard();
      ((ImeEditorConnection) panel.getEditor()).restoreInputConnection();
      ((FrameLayout) panel.previewFrameHolder.getValue()).removeAllViews();
      ExpandableRecyclerView vibes = panel.getBinding().vibes;
      // Cancelling the height animator and the pending settle callback stops any resize still
      // queued for the list after the screen is reset.
      ValueAnimator animator = vibes.heightAnimator;
      if (animator != null) {
         animator.cancel();
      }

      vibes.handler.removeCallbacks(vibes.settleRunnable);
      RecyclerView.Adapter adapter = panel.adapter;
      // The panel's adapter must have been set; otherwise this throws for the uninitialized
      // vibesAdapter before any items are cleared.
      if (adapter == null) {
         RuntimeChecks.throwUninitialized("vibesAdapter");
         throw null;
      }

      // Submitting the empty list and clearing the query leave the screen blank for the next bind.
      panel.submitToAdapter(NoItems.INSTANCE);
      panel.getBinding().search.getText().clear();
   }

   public final TextView getSearchField() {
      Object field = this.searchField.get();
      return (TextView) field;
   }

   public final void hideBackButton() {
      View backButton = this.screenHandler.getBinding().searchBackButton;
      backButton.setVisibility(8);
   }

   public final void clearQuery() {
      this.screenHandler.getBinding().search.getText().clear();
   }

   /** Hides the back button and brings the list back to its collapsed height. */
   public final void collapseSearch() {
      hideBackButton();
      this.screenHandler.getBinding().vibes.reset();
   }

   public final void focusSearch() {
      ((ImeViewLayoutManager) this.viewsHandler).bringViewsToFront();
      this.screenHandler.getBinding().focus.requestFocus();
   }

   public final void createContentViews(EmojiPanelMode emojiMode) {
      SearchPanel panel = this.screenHandler;
      Context context = panel.getContext();
      RecyclerView grid = new RecyclerView(context, null);
      grid.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      grid.getContext();
      // Orientation 0 makes the results scroll horizontally. The list starts GONE until
      // showPreviewList reveals it.
      grid.setLayoutManager(new LinearLayoutManager(context, 0, false));
      Context gridContext = grid.getContext();
      grid.addItemDecoration(new EmojiSpacingDecoration(gridContext, emojiMode));
      grid.setAdapter(panel.createItem(emojiMode));
      grid.setVisibility(8);
      panel.contentPreviewList = grid;
      LinearLayout emptyView = new LinearLayout(context);
      // The no-results view takes the panel's expanded height. Its vertical orientation (1) and
      // center gravity (17) stack the icon over the text in the middle of that space.
      int height = panel.getExpandedHeight();
      emptyView.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
      emptyView.setOrientation(1);
      emptyView.setGravity(17);
      ImageView imageView = new ImageView(emptyView.getContext());
      KeyboardBackgroundDrawables styles = panel.getStyles();
      imageView.setImageDrawable(styles.getSearchEmptyDrawable());
      imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      TextView textView = new TextView(emptyView.getContext());
      int textColor = styles.getThemeColors().getTextColor();
      // Same color as the theme text, at half its alpha
      textView.setTextColor(AlphaColors.withAlpha(textColor, (int) (Color.alpha(textColor) * 50 * 0.01F)));
      textView.setText(R.string.mocha_vibes_search_no_results);
      // Unit 1 is density-independent pixels, so the text is 16 dp; the 6 dp top margin below is
      // converted to pixels by dpToPx.
      textView.setTextSize(1, 16.0F);
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
      params.topMargin = SdkUtilsKt.dpToPx(6);
      textView.setLayoutParams(params);
      emptyView.addView(imageView);
      emptyView.addView(textView);
      emptyView.setVisibility(8);
      panel.emptyContentPreview = emptyView;
      ViewGroup preview = (FrameLayout) panel.previewFrameHolder.getValue();
      // Emptying the frame first keeps repeated calls from stacking old lists and empty views
      // inside it.
      preview.removeAllViews();
      RecyclerView list = panel.contentPreviewList;
      if (list == null) {
         RuntimeChecks.throwUninitialized("contentPreviewList");
         throw null;
      }

      preview.addView(list);
      LinearLayout container = panel.emptyContentPreview;
      if (container == null) {
         RuntimeChecks.throwUninitialized("emptyContentPreview");
         throw null;
      }

      preview.addView(container);
   }

   public final void showPreviewList() {
      SearchPanel panel = this.screenHandler;
      FrameLayout preview = (FrameLayout) panel.previewFrameHolder.getValue();
      ((ImeViewLayoutManager) panel.getViewsHandler()).showViewAboveToolbar(preview, true);
      View list = panel.contentPreviewList;
      if (list == null) {
         RuntimeChecks.throwUninitialized("contentPreviewList");
         throw null;
      }

      list.setVisibility(0);
      View container = panel.emptyContentPreview;
      if (container == null) {
         RuntimeChecks.throwUninitialized("emptyContentPreview");
         throw null;
      }

      container.setVisibility(8);
   }
}
