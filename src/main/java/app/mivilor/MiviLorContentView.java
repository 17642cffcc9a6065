/*
 * Builds and drives the content panel. The constructor inflates and themes the main layout, while
 * the playback panel and the filter RecyclerView come from ViewFactory instances held in jj.n_2
 * fields. showList, closeDetails and attachPlayer each call reset on the views handler and then
 * pass it a root view through removeViewAboveKeyboard. attachPlayer adds the player's view to the
 * playback container only when that view has no parent, and releasePlayer stops the player and
 * detaches its view, so a later attach can add it again. presenter and player are not assigned
 * here; ControlClickListener reads presenter.
 */
package app.mivilor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.TintableCompoundDrawablesView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbcBarLayoutBinding;
import app.ui.binding.VideoPlayerBinding;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.core.model.ButtonListenerRegistry;
import app.core.model.ViewsHandler;
import keyboard.ViewsHandlerImpl;

import kotlin.jvm.internal.Intrinsics;

import video.player.TwitchVideoPlayer;
import video.player.VideoPlayer;
import video.player.YouTubePlayerHolder;

import res.DrawableLoader;
import app.ui.adapters.SpacingItemDecoration;
import app.livescore.util.DisplayMetricsUtils;

public final class MiviLorContentView {
    public final AbcBarLayoutBinding contentBinding;
    public final Context context;
    public final ButtonListenerRegistry lifecycleOwner;
    public final ContentLifecycleListener lifecycleListener;
    /**
     * Provides, through getValue, the playback binding built by ViewFactory kind 1.
     */
    public final jj.n_2 lazyPlayerView;
    /**
     * Provides the filter RecyclerView built by ViewFactory kind 0; showList requests it only when
     * filters are to be shown.
     */
    public final jj.n_2 lazyRecyclerView;
    public final MiviLorBindings filtersAdapterFactory;
    public MiviLorAdapter interactions;
    public MiviLorInfoItemData infoItemData;
    public VideoPlayer player;
    public Annotated presenter;
    public final MiviLorStyles styles;
    public final TwitchVideoPlayer twitchController;
    public final ViewsHandler viewsHandler;
    public final YouTubePlayerHolder youtubeController;

    public MiviLorContentView(Context context, ViewsHandler viewsHandler, MiviLorStyles styles, TwitchVideoPlayer twitchController, YouTubePlayerHolder youtubeController, MiviLorBindings filtersAdapterFactory, ButtonListenerRegistry lifecycleOwner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(twitchController, "twitchController");
        Intrinsics.checkNotNullParameter(youtubeController, "youtubeController");
        Intrinsics.checkNotNullParameter(filtersAdapterFactory, "filtersAdapterFactory");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.context = context;
        this.viewsHandler = viewsHandler;
        this.styles = styles;
        this.twitchController = twitchController;
        this.youtubeController = youtubeController;
        this.filtersAdapterFactory = filtersAdapterFactory;
        this.lifecycleOwner = lifecycleOwner;
        LayoutInflater inflater = DisplayMetricsUtils.getLayoutInflater(context);
        // Inflated without a parent; the root is later handed to the views handler rather than
        // added to a container here.
        AbcBarLayoutBinding bind = (AbcBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mocha_social_hub_content, null, false, null);
        bind.background.setImageDrawable(styles.keyboardBackgroundStyles.createDrawable());
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.mocha_social_hub_item_margin_horizontal);
        SpacingItemDecoration decoration = new SpacingItemDecoration(dimensionPixelSize, 5);
        bind.list.addItemDecoration(decoration);
        int textColor = styles.theme().getSecondaryElementsColor();
        TextView textView = bind.errorText;
        textView.setTextColor(textColor);
        ColorStateList colorStateList = ColorStateList.valueOf(styles.theme().getSecondaryElementsColor());
        // On API 24 and above, q0.r_2.f receives the tint list. Below that, the tint is applied
        // only when the TextView implements TintableCompoundDrawablesView; otherwise the compound
        // drawables keep their own colors.
        if (Build.VERSION.SDK_INT >= 24) {
            q0.r_2.f(textView, colorStateList);
        } else if (textView instanceof TintableCompoundDrawablesView) {
            ((TintableCompoundDrawablesView) textView).setSupportCompoundDrawablesTintList(colorStateList);
        }
        // Separator uses the foreground color at 10% of its alpha
        int foregroundColor = styles.theme().foregroundColor();
        // Example: an opaque foreground with alpha 255 gives 255 * 10 * 0.01 = 25.5, which
        // truncates to alpha 25. Any alpha below 10 truncates to 0.
        int separatorColor = ColorUtils.setAlphaComponent(foregroundColor, (int) (Color.alpha(foregroundColor) * 10 * 0.01F));
        Context stylesContext = styles.context;
        Drawable separator = DrawableLoader.load(stylesContext, "context", stylesContext, R.drawable.mocha_kb_error_bar_separator_shape);
        // A resulting color of 0 skips the tint; this happens, for example, when the foreground is
        // black with alpha under 10.
        if (separatorColor != 0) {
            separator.setTint(separatorColor);
        }
        bind.errorBottomLine.setBackground(separator);
        this.contentBinding = bind;
        ViewFactory playerViewFactory = new ViewFactory(this, 1);
        this.lazyPlayerView = new jj.n_2(playerViewFactory);
        ViewFactory recyclerViewFactory = new ViewFactory(this, 0);
        this.lazyRecyclerView = new jj.n_2(recyclerViewFactory);
        this.lifecycleListener = new ContentLifecycleListener(this);
    }

    public final void attachPlayer() {
        VideoPlayer player = this.player;
        // Without a player, or without a player view, the call does nothing, including no reset of
        // the views handler.
        if (player != null) {
            View view = player.getView();
            if (view != null) {
                ViewsHandlerImpl viewsHandlerImpl = (ViewsHandlerImpl) this.viewsHandler;
                viewsHandlerImpl.reset();
                VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) this.lazyPlayerView.getValue();
                // ViewGroup.addView throws if the child already has a parent, so a view that is
                // still attached is not added again. releasePlayer clears the parent so the view
                // can be reattached.
                if (view.getParent() == null) {
                    videoPlayerBinding.videoContainer.addView(view);
                }
                View root = videoPlayerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The playback root is passed after reset, the same order that showList and
                // closeDetails use for the content root.
                viewsHandlerImpl.removeViewAboveKeyboard(root);
            }
        }
    }

    public final void showError(int i) {
        AbcBarLayoutBinding contentBinding = this.contentBinding;
        // 0 is View.VISIBLE. The argument i must be a string resource id, because it is passed to
        // setText(int).
        contentBinding.error.setVisibility(0);
        RecyclerView.Adapter adapter = contentBinding.list.getAdapter();
        MiviLorAdapter miviLorAdapter;
        // Only a MiviLorAdapter has its loading flag cleared and gets a full refresh; any other
        // adapter, or no adapter, is left alone.
        if (adapter instanceof MiviLorAdapter) {
            miviLorAdapter = (MiviLorAdapter) adapter;
        } else {
            miviLorAdapter = null;
        }
        if (miviLorAdapter != null) {
            miviLorAdapter.loading = false;
            miviLorAdapter.notifyDataSetChanged();
        }
        contentBinding.errorText.setText(i);
    }

    public final void showList(boolean z) {
        AbcBarLayoutBinding miviLorContentBinding = this.contentBinding;
        // 8 is View.GONE, so an error block from an earlier showError is removed from layout.
        miviLorContentBinding.error.setVisibility(8);
        ViewsHandlerImpl viewsHandlerImpl = (ViewsHandlerImpl) this.viewsHandler;
        viewsHandlerImpl.reset();
        View root = miviLorContentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        viewsHandlerImpl.removeViewAboveKeyboard(root);
        // The player is stopped and its view detached every time the list comes back.
        releasePlayer();
        // When z is true, the filter RecyclerView becomes the bar's context view; when it is
        // false, null is passed. ControlClickListener supplies hasMultipleFilters as z.
        RecyclerView filtersView = z ? (RecyclerView) this.lazyRecyclerView.getValue() : null;
        miviLorContentBinding.abcBar.setContextView(filtersView);
    }

    /**
     * Closes the open item's player on a tablet and shows the list again, leaving the filter row as it
     * is.
     */
    public final void closeDetails() {
        // Unlike showList, this leaves the error block's visibility and the bar's context view
        // untouched, and it releases the player before resetting the handler.
        releasePlayer();
        ViewsHandlerImpl viewsHandlerImpl = (ViewsHandlerImpl) this.viewsHandler;
        viewsHandlerImpl.reset();
        viewsHandlerImpl.removeViewAboveKeyboard(this.contentBinding.getRoot());
    }

    public final void releasePlayer() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The player field is not cleared here, so a later attachPlayer reuses this same
            // player.
            videoPlayer.stop(true);
            videoPlayer.stop();
            ViewParent parent = videoPlayer.getView().getParent();
            ViewGroup viewGroup;
            // Only a ViewGroup parent can remove the view; with any other parent type the view
            // stays attached.
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.removeView(videoPlayer.getView());
            }
        }
    }
}
