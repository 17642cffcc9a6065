/*
 * Drives the sticker screen as a VibesPresenter fixed to Vibe.Type.STICKER. The constructor builds
 * a single PlaceholderState from a tinted add-packs icon, the search hint, the span count and a
 * computed cell size, and createItem hands back that same instance on every call. Sticker data has
 * two routes: collectVibes suspends on the SDK's vibes service, while getVibesSource maps the
 * downloader's Observable through a FunctionAdapter. showScreen asks the attached screen view to
 * build its content views and does nothing if no screen is attached.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import analytics.Analytics;
import browser.BrowserPopupLifecycleOwner;
import schedulers.SchedulerProvider;
import app.lambda.DispatchLambda;
import errors.ErrorHandler;
import functions.FunctionAdapter;
import app.emoji.suggestions.VibesScreenView;
import io.reactivex.Observable;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.Toolbar2;
import app.core.model.ViewsHandler;
import kotlin.coroutines.Continuation;
import coroutines.IoDispatcher;
import app.livescore.util.DisplayMetricsUtils;
import shimmer.KeyboardBackgroundDrawables;
import app.mocha.support.KeyboardSupport;
import res.DrawableLoader;
import vibes.PlaceholderState;
import vibes.VibeDownloader;
import vibes.VibeInserter;
import vibes.VibesPresenter;
import data.DataComponent;
import javax.inject.Provider;

public final class StickersVibe extends VibesPresenter {
    public final DataComponent vibesRepo;
    public final PlaceholderState stickerSearchItem;
    public final Vibe.Type vibeType;

    public StickersVibe(IoDispatcher mainDispatcher, Context context, Toolbar2 toolbar, EditorAccess editor, ButtonListenerRegistry lifecycleOwner, SchedulerProvider schedulers, KeyboardMarker navigator, ErrorHandler errorPresenter, ViewsHandler viewsHandler, StickersPresenter vibesButton, KeyboardBackgroundDrawables styles, DataComponent vibesRepo, StickerContentFilter vibesCapabilityResolver, VibeInserter sendVibe, Provider viewProvider, Analytics analytics, BrowserPopupLifecycleOwner browserPopupLifecycleOwner, NimbusFullscreenAdvert nimbusFullscreenAdvert) {
        super(mainDispatcher, context, toolbar, editor, lifecycleOwner, schedulers, navigator, errorPresenter, viewsHandler, vibesButton, styles, vibesCapabilityResolver, sendVibe, viewProvider, analytics, browserPopupLifecycleOwner, nimbusFullscreenAdvert);
        this.vibesRepo = vibesRepo;
        Vibe.Type type = Vibe.Type.STICKER;
        this.vibeType = type;
        // tint the add-packs icon with the primary color at half of its alpha
        int primaryColor = styles.getThemeColors().getPrimaryColor();
        int valueOf = Color.alpha(primaryColor);
        // Scales the primary color's alpha by 50 * 0.01 and truncates, e.g. alpha 255 gives 127.5,
        // stored as 127.
        int argb = ColorUtils.setAlphaComponent(primaryColor, (int) (valueOf * 50 * 0.01f));
        Drawable loadDrawable = DrawableLoader.load(styles.context, "context", styles.context, R.drawable.mocha_vibes_add_sticker_packs);
        // Skips tinting only when the packed value is 0, meaning the halved color is fully
        // transparent black; then the drawable keeps its own colors.
        if (argb != 0) {
            loadDrawable.setTint(argb);
        }
        // The last argument is the preview size plus one content margin on each side, e.g. 96 px
        // with an 8 px margin gives 112 px.
        this.stickerSearchItem = new PlaceholderState(loadDrawable, null, false, R.string.mocha_vibes_stickers_search_hint, R.integer.mocha_vibes_stickers_span_count, context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_stickers_size) + (DisplayMetricsUtils.getContentPreviewMargin(context) * 2));
    }

    @Override
    public final Object createItem() {
        return this.stickerSearchItem;
    }

    @Override
    public final Vibe.Type getVibeType() {
        return this.vibeType;
    }

    @Override
    public final Object collectVibes(Continuation continuation) {
        // Passes the continuation straight through, so the SDK's suspend result or suspension
        // marker is returned unchanged.
        return MochaSdk.Vibes().getVibes(this.vibeType, continuation);
    }

    @Override
    public final Observable getVibesSource() {
        // Casts the repository to VibeDownloader, which throws ClassCastException for any other
        // DataComponent.
        Observable vibes = ((VibeDownloader) this.vibesRepo).getVibes(this.vibeType);
        DispatchLambda defaultHandler = DispatchLambda.defaultHandler;
        // Every emitted value goes through a FunctionAdapter wrapping DispatchLambda's default
        // handler before reaching the base presenter.
        Observable map = vibes.map(new FunctionAdapter(3, defaultHandler));
        return map;
    }

    @Override
    public final Object search(CharSequence charSequence, Continuation continuation) {
        return null;
    }

    @Override
    public final void showScreen() {
        VibesScreenView vibesScreenView = this.screen;
        // The screen field may be unset when this is called, in which case nothing is built.
        if (vibesScreenView != null) {
            vibesScreenView.createContentViews(KeyboardSupport.instanceI);
        }
    }
}
