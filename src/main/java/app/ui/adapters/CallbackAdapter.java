/*
 * Wraps one receiver object as a one-argument callback whose action is chosen by the integer kind.
 * The constructor gives the BoundFunctionReference superclass the arity 1, the receiver, and the
 * owner class, method name and JVM signature for that kind. invoke casts its argument by kind and
 * then acts in one of two ways: it handles the argument inline, or it forwards it to dispatchText,
 * dispatchString or dispatchError. Those helpers cast the inherited buttons field to the receiver
 * type and call the target. The same kind drives all five switches, so the receiver passed in must
 * have the type those switches cast to, or a ClassCastException follows.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.core.model.ImeViewLayoutManager;
import app.core.model.ViewsHandler;
import app.emoji.EmojiVibesPresenter;
import app.emoji.suggestions.VibesSearchPresenter;
import app.items.BindableItem;
import app.keyboard.AnalyticsTracker;
import app.keyboard.KeyboardSessionTracker;
import app.keyboard2.ItemCallback;
import app.model.StickerPackFragment;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import text.Strings;
import errors.ErrorHandler;
import events.AnalyticsEventFactory;
import functions.Callback1;
import keyboard.quicklinks.QuickLinksViewModel;
import keyboard.stickers.StickerPack;
import keyboard.stickers.StickerPacksFragment;
import network.connectivity.NetworkConnected;
import network.connectivity.NetworkEvent;
import references.BoundFunctionReference;
import ime.MochaIMEHolder;
import state.StateUpdater;
import typing.TypingController;
import core.TooltipUiState;
import util.Intrinsics;
import app.wallpapers.Wallpaper;
import app.wallpapers.WallpapersView;

import com.calsara.keyboard.features.mainApp.home.HomeContract;
import com.calsara.keyboard.features.mainApp.home.HomePresenter;
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersContract;
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersPresenter;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.route.Navigator;

import java.util.List;

// A one-argument method reference; "kind" selects which receiver method it is bound to.
public final class CallbackAdapter extends BoundFunctionReference implements Callback1 {
    /**
     * Fixed at construction and read on every call by invoke and the three dispatch helpers to
     * pick the cast and the target method. Values 0 through 29 have branches somewhere; any other
     * value falls to each switch's default branch.
     */
    public final int kind;

    /**
     * The object becomes the bound receiver and i picks the metadata and behaviour, so i must
     * match the object's runtime type. For example, i = 3 expects a StickerPacksFragment and i =
     * 19 a ViewsHandler whose instance is an ImeViewLayoutManager.
     */
    public CallbackAdapter(Object obj, int i) {
        super(1, obj, ownerOf(i), methodOf(i), signatureOf(i), 0);
        this.kind = i;
    }

    /**
     * Maps kind to the class declaring the referenced method. Several kinds share an owner: 2, 4
     * to 7 and 9 all name ErrorHandler, and 12 to 18 name MochaIME. Kind 0 and any unlisted value
     * fall to HomeContract.Presenter.
     */
    private static Class ownerOf(int i) {
        switch (i) {
            case 1:
                return HomePresenter.class;
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                return ErrorHandler.class;
            case 3:
                return StickerPacksFragment.class;
            case 8:
                return WallpapersContract.Presenter.class;
            case 10:
            case 11:
                return StateUpdater.class;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return MochaIME.class;
            case 19:
                return ViewsHandler.class;
            case 20:
            case 21:
                return KeyboardSessionTracker.class;
            case 22:
                return QuickLinksViewModel.class;
            case 23:
            case 24:
            case 25:
                return TypingController.class;
            case 26:
                return EmojiVibesPresenter.class;
            case 27:
            case 28:
                return ItemCallback.class;
            case 29:
                return VibesSearchPresenter.class;
            default:
                return HomeContract.Presenter.class;
        }
    }

    /**
     * Returns the bare method name for kind. It must stay consistent with signatureOf, whose
     * string starts with the same name. Kind 0 and unlisted values report onBannerClicked,
     * matching the default of the other two metadata switches.
     */
    private static String methodOf(int i) {
        switch (i) {
            case 1:
                return "onNetworkEvent";
            case 3:
                return "openPack";
            case 8:
                return "onWallpaperClicked";
            case 10:
            case 11:
                return "updateState";
            case 12:
            case 15:
                return "onClipboardChanged";
            case 13:
            case 16:
            case 17:
                return "updateToolbarState";
            case 14:
            case 18:
                return "onKeyPressed";
            case 19:
                return "showFullScreenView";
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
                return "onTextTyped";
            case 22:
                return "onItemClicked";
            case 26:
            case 29:
                return "showErrorAndReset";
            case 27:
                return "onVibePressed";
            case 28:
                return "onSectionSelected";
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                return "showErrorMessage";
            default:
                return "onBannerClicked";
        }
    }

    private static String signatureOf(int i) {
        switch (i) {
            case 1:
                return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                return "showErrorMessage(Ljava/lang/Throwable;)V";
            case 3:
                return "openPack(Lcom/calsara/keyboard/features/mainApp/stickers/mainPacks/PackView;)V";
            case 8:
                return "onWallpaperClicked(Lcom/calsara/keyboard/features/mainApp/themes/wallpapers/wallpapers/WallpapersContract$Wallpaper;)V";
            case 10:
            case 11:
                return "updateState(Ljava/lang/String;)V";
            case 12:
            case 15:
                return "onClipboardChanged(Ljava/lang/String;)V";
            case 13:
            case 16:
            case 17:
                return "updateToolbarState(Ljava/lang/CharSequence;)V";
            case 14:
            case 18:
                return "onKeyPressed(Ljava/lang/CharSequence;)V";
            case 19:
                return "showFullScreenView(Landroid/view/View;)V";
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
                return "onTextTyped(Ljava/lang/CharSequence;)V";
            case 22:
                return "onItemClicked(I)V";
            case 26:
            case 29:
                return "showErrorAndReset(Ljava/lang/Throwable;)V";
            case 27:
                return "onVibePressed(Ljava/lang/Object;)V";
            case 28:
                return "onSectionSelected(Lcom/qualeren/keyboard/framework/vibes/internal/sectionView/VibesSectionView;)V";
            default:
                return "onBannerClicked(Lcom/calsara/keyboard/features/mainApp/home/HomeContract$Banner;)V";
        }
    }

    /**
     * Text branch that invoke uses for kinds 13, 14, 16 to 18, 20, 21 and 23 to 25. Each case
     * null-checks the sequence, casts the receiver and forwards the text. The default case is
     * reached only by kind 25 and casts to TypingController, like 23 and 24.
     */
    public final void dispatchText(CharSequence charSequence) {
        int i = this.kind;
        // buttons, inherited from BoundFunctionReference, is cast below to the receiver type that
        // kind implies.
        Object obj = this.buttons;
        switch (i) {
            case 13:
                // Checks the argument for null under the label p0 before the receiver is used;
                // every case here repeats this check.
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                ((MochaIME) obj).updateToolbarState(charSequence);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                // Kinds 14 and 18 reach onKeyPressed through a static accessor on MochaIME that
                // takes the instance as its first argument, instead of calling a method on the
                // instance.
                MochaIME._access$onKeyPressed((MochaIME) obj, charSequence);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                ((MochaIME) obj).updateToolbarState(charSequence);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                ((MochaIME) obj).updateToolbarState(charSequence);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                MochaIME._access$onKeyPressed((MochaIME) obj, charSequence);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                // Kinds 20 and 21 go to a static KeyboardSessionTracker helper with the tracker as
                // its first argument.
                KeyboardSessionTracker.onCharactersCommitted((KeyboardSessionTracker) obj, charSequence);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                KeyboardSessionTracker.onCharactersCommitted((KeyboardSessionTracker) obj, charSequence);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                ((TypingController) obj).onTextTyped(charSequence);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                ((TypingController) obj).onTextTyped(charSequence);
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                ((TypingController) obj).onTextTyped(charSequence);
                break;
        }
    }

    /**
     * String branch that invoke uses for kinds 10, 11, 12, 15 and 27. Kinds 10 and 11 update a
     * StateUpdater, and 12 and 15 pass through MochaIME's static clipboard accessor. Only the
     * default case, reached by 27, null-checks the string, so a null string is passed unchecked to
     * the first four targets.
     */
    public final void dispatchString(String str) {
        int i = this.kind;
        Object obj = this.buttons;
        switch (i) {
            case 10:
                ((StateUpdater) obj).updateState(str);
                break;
            case 11:
                ((StateUpdater) obj).updateState(str);
                break;
            case 12:
                MochaIME._access$onClipboardChanged((MochaIME) obj, str);
                break;
            case 15:
                MochaIME._access$onClipboardChanged((MochaIME) obj, str);
                break;
            default:
                // Kind 27 lands here and hands the string to acceptItem on an ItemCallback
                // receiver.
                Intrinsics.checkNotNullParameter(str, "p0");
                ((ItemCallback) obj).acceptItem(str);
                break;
        }
    }

    /**
     * Entry point of Callback1. Kinds 1, 3, 8, 19, 22 and 28 are handled inline. Kind 0 and the
     * remaining kinds forward to a dispatch helper, and the forwarding kinds return at once. Every
     * normal return yields the same TooltipUiState instance, whatever the kind, so callers get no
     * data back from the target.
     */
    @Override
    public final Object invoke(Object obj) {
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        int i = this.kind;
        Object target = this.buttons;
        switch (i) {
            case 0:
                Strings.checkCast(obj);
                Intrinsics.checkNotNullParameter(null, "p0");
                throw null;
            case 1:
                NetworkEvent networkEvent = (NetworkEvent) obj;
                Intrinsics.checkNotNullParameter(networkEvent, "p0");
                HomePresenter homePresenter = (HomePresenter) target;
                homePresenter.getClass();
                // Only a NetworkConnected event leads to the load-state checks; any other
                // NetworkEvent skips them and falls through to the shared return.
                if (networkEvent instanceof NetworkConnected) {
                    boolean isEmpty = Intrinsics.areEqual(homePresenter.autoscrollLoadState, LoadState.EMPTY);
                    HomeScreenConfig homeScreenConfig = homePresenter.homeScreenConfig;
                    if (!isEmpty) {
                        homeScreenConfig.getClass();
                    }
                    if (homePresenter.contentLoadState.hasFailed()) {
                        homeScreenConfig.getClass();
                    }
                    if (homePresenter.bannerLoadState.hasFailed()) {
                        homeScreenConfig.getClass();
                    }
                }
                break;
            case 2:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 3:
                // Opens a single pack. The pack's stickerId is stored under sticker_pack_key in a
                // new StickerPackFragment's arguments, and that fragment then replaces the current
                // one.
                StickerPack stickerPack = (StickerPack) obj;
                Intrinsics.checkNotNullParameter(stickerPack, "p0");
                StickerPacksFragment stickerPacksFragment = (StickerPacksFragment) target;
                stickerPacksFragment.getClass();
                String str = stickerPack.stickerId;
                Intrinsics.checkNotNullParameter(str, "id");
                StickerPackFragment stickerPackFragment = new StickerPackFragment();
                Bundle bundle = new Bundle();
                bundle.putString("sticker_pack_key", str);
                stickerPackFragment.setArguments(bundle);
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this callback must fire while the list fragment is attached.
                FragmentManager supportFragmentManager = stickerPacksFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Uses the same false and 6 arguments that MainNavItem passes when it opens the
                // stickers and themes screens.
                MochaIMEHolder.replaceFragment(supportFragmentManager, stickerPackFragment, false, 6);
                break;
            case 4:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 5:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 6:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 7:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 8:
                Wallpaper wallpaper = (Wallpaper) obj;
                Intrinsics.checkNotNullParameter(wallpaper, "p0");
                // The interface-typed receiver is narrowed to WallpapersPresenter to reach its
                // view state, which is then narrowed to WallpapersView. Any other Presenter
                // implementation or view type fails one of these casts.
                WallpapersPresenter wallpapersPresenter = (WallpapersPresenter) ((WallpapersContract.Presenter) target);
                wallpapersPresenter.getClass();
                ((WallpapersView) wallpapersPresenter.getViewState()).openWallpaperScreen(wallpaper);
                break;
            case 9:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 10:
                dispatchString((String) obj);
                return tooltipUiState;
            case 11:
                dispatchString((String) obj);
                return tooltipUiState;
            case 12:
                dispatchString((String) obj);
                return tooltipUiState;
            case 13:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 14:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 15:
                dispatchString((String) obj);
                return tooltipUiState;
            case 16:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 17:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 18:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 19:
                // Kind 19 needs a ViewsHandler receiver that is an ImeViewLayoutManager, because
                // the call goes through that narrower type.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "p0");
                ((ImeViewLayoutManager) ((ViewsHandler) target)).showFullScreenView(view);
                break;
            case 20:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 21:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 22:
                // The argument is boxed, since the descriptor is (I)V, so any Number is accepted
                // and truncated to an int index into quickLinksViewModel.items.
                int position = ((Number) obj).intValue();
                QuickLinksViewModel quickLinksViewModel = (QuickLinksViewModel) target;
                QuickLink quickLink = (QuickLink) quickLinksViewModel.items.get(position);
                AnalyticsEventFactory analyticsEventFactory = AnalyticsEvent.factory;
                String title = quickLink.getTitle();
                // A null title or URL is swapped for an empty string so that the click is still
                // posted as a QUICK_LINK_CLICK event at its position.
                if (title == null) {
                    title = "";
                }
                AnalyticsEventType analyticsEventType = AnalyticsEventType.QUICK_LINK_CLICK;
                String url = quickLink.getLink().getUrl();
                if (url == null) {
                    url = "";
                }
                AnalyticsEvent analyticsEvent = AnalyticsEventFactory.create(title, analyticsEventType, url, position);
                ((AnalyticsTracker) quickLinksViewModel.tracker).postEvent(analyticsEvent, false);
                quickLinksViewModel.stateHolder.getClass();
                // The URL is read again instead of reusing url, because url may hold the
                // empty-string fallback. Navigation runs only when the link's real URL is
                // non-null, so a link without a URL is logged but not opened.
                String url2 = quickLink.getLink().getUrl();
                if (url2 != null) {
                    FrameworkComponent frameworkComponent = MochaIMEHolder.framework;
                    // MochaIMEHolder.framework must be set before any quick link with a URL is
                    // clicked; otherwise the uninitialized-property path is taken instead of
                    // navigating.
                    if (frameworkComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("framework");
                        throw null;
                    }
                    // The navigator from the framework component's provider receives the URL, the
                    // link's package name and its fallback URL.
                    Navigator navigator = (Navigator) frameworkComponent.navigator.get();
                    navigator.navigate(url2, quickLink.getPackageName(), quickLink.getFallbackUrl());
                    break;
                }
                break;
            case 23:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 24:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 25:
                dispatchText((CharSequence) obj);
                return tooltipUiState;
            case 26:
                dispatchError((Throwable) obj);
                return tooltipUiState;
            case 27:
                dispatchString((String) obj);
                return tooltipUiState;
            case 28:
                BindableItem bindableItem = (BindableItem) obj;
                Intrinsics.checkNotNullParameter(bindableItem, "p0");
                VibesSearchPresenter vibesSearchPresenter = (VibesSearchPresenter) ((ItemCallback) target);
                vibesSearchPresenter.getClass();
                List sections = vibesSearchPresenter.sections;
                // The index is null when sections is null. When sections exists but lacks the
                // item, List.indexOf gives -1, so a missing item yields -1 rather than null.
                vibesSearchPresenter.selectSection(bindableItem, sections != null ? Integer.valueOf(sections.indexOf(bindableItem)) : null, true);
                break;
            // Reached by kind 29 and any unlisted kind, which treat the argument as a Throwable.
            default:
                dispatchError((Throwable) obj);
                return tooltipUiState;
        }
        // Inline branches break to here and return the same instance as the forwarding branches.
        return tooltipUiState;
    }

    /**
     * Error branch for kinds 2, 4 to 7, 9, 26 and the invoke default. The six ErrorHandler kinds
     * call showError, and 26 uses EmojiVibesPresenter. The default uses VibesSearchPresenter, so
     * kind 29 must be built with a VibesSearchPresenter receiver.
     */
    public final void dispatchError(Throwable th) {
        int i = this.kind;
        Object obj = this.buttons;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) obj).showError(th);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) obj).showError(th);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) obj).showError(th);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) obj).showError(th);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) obj).showError(th);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorHandler) obj).showError(th);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((EmojiVibesPresenter) obj).showError(th);
                break;
            default:
                Intrinsics.checkNotNullParameter(th, "p0");
                ((VibesSearchPresenter) obj).showError(th);
                break;
        }
    }
}
