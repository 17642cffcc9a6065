/*
 * Routes items from several flows to the screen objects that handle them, with one adapter class
 * standing in for ten two-argument callbacks, kinds 0 through 9. The constructor passes the owner
 * class, name, signature and flags for its kind to the superclass and keeps the kind. invoke then
 * switches on that kind, casts the first argument to the item type of that flow and acts on the
 * inherited field, cast to the owner class for the kind. Ad states go through handleAdEvent and
 * chat screen states through renderChatState, while the other kinds are handled inline. Every
 * branch returns the TooltipUiState singleton.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.recompose.ChatEvent;
import app.recompose.ChatEventObjects;
import app.recompose.ChatScreenPresenter;
import app.recompose.ChatViewBinder;
import app.recompose.ClearChatButtonState;
import app.recompose.ClearChatVisible;
import app.recompose.ClickHandler;
import app.recompose.ErrorState;
import app.recompose.LimitState;
import app.recompose.ScreenState;

import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.core.model.ViewsHandler;

import app.ui.binding2.ChatViewBinding;
import bindings.RateLimitOverlayBinding;

import adresponse.BidResponse;
import rm.CoroutineScopeImpl;
import kotlin.coroutines.Continuation;
import app.livescore.util.DisplayMetricsUtils;
import coroutines.ViewUtilsKt;
import kotlin.jvm.functions.Function2;
import app.nimbus.NimbusResponse;
import ime.MochaIMEHolder;
import core.TooltipUiState;
import app.tracking.AnalyticsProvider;
import app.dispatch2.x_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import com.google.android.gms.ads.nativead.NativeAd;
import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivity;
import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdViewEvent;
import com.qualeren.sdk.adverts.AdLoadingState;
import com.qualeren.sdk.adverts.AdLoadFailed;
import com.qualeren.sdk.adverts.AdLoaded;
import com.qualeren.sdk.adverts.AdState;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.database.TriggerStore;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.qualeren.sdk.search.internal.state.AdsState;
import com.qualeren.sdk.search.internal.state.QuickLinksState;
import com.qualeren.sdk.search.internal.state.SearchWidgetState;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import java.util.Objects;

import java.util.List;

import events.AnalyticsEventFactory;

import logging.Logger;
import logging.LoggerHolder;

import mediation.NimbusHandlerSuspend;
import mediation.NimbusMediatorHandler;

import nativeads.NativeAdListView;
import nativeads.BindAdsOnLayout;

import util.Intrinsics;

/**
 * Two-argument adapter over member functions used as flow collectors; {@code kind} selects
 * which bound receiver and function are called.
 */
public final class EventHandlerAdapter extends wj.a_2 implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in every switch of this class, so the four static lookups, invoke and the
     * two helpers must agree for values 0 through 9. Kind 0 is the default of the lookup tables,
     * while kind 9 is the default of invoke and renderChatState. A new kind therefore needs its
     * own case in all of them, ahead of either default.
     */
    public final int kind;

    /**
     * Passes arity 2, the object and the per-kind owner, name, signature and flags to the
     * superclass, then stores i. The lookups are static and take i as a parameter because they run
     * inside the super call, before kind is assigned.
     */
    public EventHandlerAdapter(Object obj, int i) {
        super(2, obj, getAdapterOwner(i), getAdapterName(i), getAdapterSignature(i), getAdapterFlags(i));
        this.kind = i;
    }

    /**
     * Kinds 4 and 5, the two search widget targets whose signatures return Unit, get 12; every
     * other kind gets 4.
     */
    private static int getAdapterFlags(int i) {
        switch (i) {
            case 4:
            case 5:
                return 12;
            default:
                return 4;
        }
    }

    /**
     * Kinds 7 and 9 share the name handleState but have different owners, so the name alone does
     * not identify the target. Kind 0 and any unlisted value fall to the default.
     */
    private static String getAdapterName(int i) {
        switch (i) {
            case 1:
                return "onNimbusEvent";
            case 2:
                return "onNewAdsAvailable";
            case 3:
                return "handleNimbusEvent";
            case 4:
                return "renderQuickLinksState";
            case 5:
                return "renderAdsState";
            case 6:
                return "renderState";
            case 7:
                return "handleState";
            case 8:
                return "handleEvent";
            case 9:
                return "handleState";
            default:
                return "handleViewEvent";
        }
    }

    /**
     * Kinds 4 to 6 all target the search widget, and kinds 7 and 8 target the chat presenter. The
     * class returned here must match the cast that invoke or the helper methods apply to the
     * inherited field for the same kind.
     */
    private static Class<?> getAdapterOwner(int i) {
        switch (i) {
            case 1:
                return InterstitialAdState.class;
            case 2:
                return NativeAdListView.class;
            case 3:
                return NimbusMediatorHandler.class;
            case 4:
            case 5:
            case 6:
                return MochaSearchWidget.class;
            case 7:
                return ChatScreenPresenter.class;
            case 8:
                return ChatScreenPresenter.class;
            case 9:
                return ChatViewBinder.class;
            default:
                return NimbusFullscreenAdActivity.class;
        }
    }

    /**
     * JVM method descriptors, one per kind and kept in step with getAdapterName. Each starts with
     * that kind's name, followed by its parameter types and its return type; kind 2, for example,
     * takes a java.util.List and returns void (V).
     */
    private static String getAdapterSignature(int i) {
        switch (i) {
            case 1:
                return "onNimbusEvent(Lcom/qualeren/sdk/adverts/NimbusAdvertEvent;)V";
            case 2:
                return "onNewAdsAvailable(Ljava/util/List;)V";
            case 3:
                return "handleNimbusEvent(Lcom/qualeren/sdk/adverts/NimbusAdvertEvent;)V";
            case 4:
                return "renderQuickLinksState(Lcom/qualeren/sdk/search/internal/state/SearchWidgetState$QuickLinksState;)Lkotlin/Unit;";
            case 5:
                return "renderAdsState(Lcom/qualeren/sdk/search/internal/state/SearchWidgetState$AdsState;)Lkotlin/Unit;";
            case 6:
                return "renderState(Lcom/qualeren/sdk/search/internal/state/SearchWidgetState;)V";
            case 7:
                return "handleState(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextScreenState;)V";
            case 8:
                return "handleEvent(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextScreenEvent;)V";
            case 9:
                return "handleState(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextScreenState;)V";
            default:
                return "handleViewEvent(Lcom/qualeren/keyboard/framework/ads/NimbusFullscreenAdViewEvent;)V";
        }
    }

    /**
     * Applies a chat screen state to the views, for kind 7 and for kind 9 through invoke's
     * default. Both branches submit the entries list first, then derive each view's visibility
     * from the state, with 0 for visible and 8 for gone.
     */
    public final TooltipUiState renderChatState(ScreenState screenState) {
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        switch (this.kind) {
            case 7: {
                ChatScreenPresenter chatScreenPresenter = (ChatScreenPresenter) b;
                List list = screenState.entries;
                chatScreenPresenter.adapter.submitList(list);
                ChatViewBinding chatViewBinding = chatScreenPresenter.binding;
                Intrinsics.checkNotNull(chatViewBinding);
                ((TextView) chatViewBinding.charCounter).setText(screenState.counter);
                TextView charCounter = (TextView) chatViewBinding.charCounter;
                Intrinsics.checkNotNullExpressionValue(charCounter, "charCounter");
                // The counter text is set either way; only its visibility depends on showCounter.
                charCounter.setVisibility(screenState.showCounter ? 0 : 8);
                TextView clearChat = (TextView) chatViewBinding.clearChat;
                Intrinsics.checkNotNullExpressionValue(clearChat, "clearChat");
                ClearChatButtonState clearChatButtonState = screenState.clearChatButtonState;
                // Only the ClearChatVisible variant shows the clear chat button; any other
                // ClearChatButtonState hides it.
                boolean showClearChat = clearChatButtonState instanceof ClearChatVisible;
                clearChat.setVisibility(showClearChat ? 0 : 8);
                TextView textView = (TextView) chatViewBinding.clearChat;
                ClearChatVisible clearChatVisible = showClearChat ? (ClearChatVisible) clearChatButtonState : null;
                // Enabling needs both the visible variant and its enabled flag, so a hidden button
                // is also left disabled.
                textView.setEnabled(clearChatVisible != null && clearChatVisible.enabled);
                ErrorState errorState = screenState.error;
                LimitState limitState = errorState.unavailability;
                LimitState noInternet = LimitState.NO_INTERNET;
                // The top error has two causes: no internet, or a failed last query under any
                // limit state. For example, SESSION_LIMIT with lastQueryFailed true shows it,
                // while SESSION_LIMIT alone does not.
                boolean showTopError = limitState == noInternet || errorState.lastQueryFailed;
                ChatViewBinding chatViewBinding2 = chatScreenPresenter.binding;
                Intrinsics.checkNotNull(chatViewBinding2);
                Group topError = (Group) chatViewBinding2.topError;
                Intrinsics.checkNotNullExpressionValue(topError, "topError");
                topError.setVisibility(showTopError ? 0 : 8);
                // The connection message is used only for NO_INTERNET, and a failed query under
                // any other limit state gets the generic text. While the error is hidden, its
                // previous text is left as it was.
                if (showTopError) {
                    ChatViewBinding chatViewBinding3 = chatScreenPresenter.binding;
                    Intrinsics.checkNotNull(chatViewBinding3);
                    ((TextView) chatViewBinding3.topErrorText).setText(errorState.unavailability != noInternet ? R.string.jalbedor_text_error_generic : R.string.jalbedor_text_error_connection);
                }
                LimitState currentLimit = errorState.unavailability;
                // A session limit swaps the input group for the bottom error, so exactly one of
                // the two is visible. The bottom error text is set even while it is hidden.
                boolean sessionLimited = currentLimit == LimitState.SESSION_LIMIT;
                ChatViewBinding chatViewBinding4 = chatScreenPresenter.binding;
                Intrinsics.checkNotNull(chatViewBinding4);
                FrameLayout bottomError = (FrameLayout) chatViewBinding4.bottomError;
                Intrinsics.checkNotNullExpressionValue(bottomError, "bottomError");
                bottomError.setVisibility(sessionLimited ? 0 : 8);
                ChatViewBinding chatViewBinding5 = chatScreenPresenter.binding;
                Intrinsics.checkNotNull(chatViewBinding5);
                ((TextView) chatViewBinding5.bottomErrorText).setText(R.string.jalbedor_text_error_unavailable);
                Group input = (Group) chatViewBinding5.input;
                Intrinsics.checkNotNullExpressionValue(input, "input");
                input.setVisibility(!sessionLimited ? 0 : 8);
                EditorAccess editorAccess = chatScreenPresenter.editor;
                // Under a session limit, restoreInputConnection runs before the key toggle;
                // otherwise the connection is not touched. In both cases key 10's enabled state
                // then follows submitEnabled.
                if (sessionLimited) {
                    ((ImeEditorConnection) editorAccess).restoreInputConnection();
                }
                ((ImeEditorConnection) editorAccess).setKeyEnabled(10, screenState.submitEnabled);
                return tooltipUiState;
            }
            // Binder variant. When binding is null the entries are still submitted but no view is
            // touched. The overlay lookup checks the binding and the overlay binding for null
            // again before using them.
            default: {
                ChatViewBinder chatViewBinder = (ChatViewBinder) b;
                List entries = screenState.entries;
                chatViewBinder.adapter.submitList(entries);
                ChatViewBinding chatViewBinding6 = chatViewBinder.binding;
                if (chatViewBinding6 != null) {
                    ErrorState errorState2 = screenState.error;
                    LimitState limitState4 = errorState2.unavailability;
                    LimitState noInternet2 = LimitState.NO_INTERNET;
                    // Same top error rule and message choice as the presenter branch.
                    boolean showTopError2 = limitState4 == noInternet2 || errorState2.lastQueryFailed;
                    Group topError2 = (Group) chatViewBinding6.topError;
                    Intrinsics.checkNotNullExpressionValue(topError2, "topError");
                    topError2.setVisibility(showTopError2 ? 0 : 8);
                    LimitState limitState6 = errorState2.unavailability;
                    if (showTopError2) {
                        ((TextView) chatViewBinding6.topErrorText).setText(limitState6 != noInternet2 ? R.string.jalbedor_text_error_generic : R.string.jalbedor_text_error_connection);
                    }
                    ConstraintLayout overlayRoot = null;
                    ChatViewBinding chatViewBinding7 = chatViewBinder.binding;
                    if (chatViewBinding7 != null) {
                        RateLimitOverlayBinding rateLimitOverlayBinding = (RateLimitOverlayBinding) chatViewBinding7.rateLimitOverlay;
                        if (rateLimitOverlayBinding != null) {
                            overlayRoot = (ConstraintLayout) rateLimitOverlayBinding.getRoot();
                        }
                    }
                    if (overlayRoot != null) {
                        // The rate limit overlay takes the place of the presenter branch's bottom
                        // error and input swap, and it is visible only for SESSION_LIMIT. A
                        // NO_INTERNET state hides the overlay and shows the top error instead.
                        overlayRoot.setVisibility(limitState6 == LimitState.SESSION_LIMIT ? 0 : 8);
                    }
                }
                return tooltipUiState;
            }
        }
    }

    /**
     * Reacts to an ad loading state. Kind 1 updates the analytics context of an interstitial, and
     * kind 3, the default here, drives the mediator handler. Both branches trace the state first
     * and return the TooltipUiState singleton.
     */
    public final TooltipUiState handleAdEvent(AdState adState) {
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        switch (this.kind) {
            case 1: {
                InterstitialAdState interstitialAdState = (InterstitialAdState) b;
                int defaultValue = NimbusFullscreenAdActivity.NONE;
                interstitialAdState.getClass();
                Intrinsics.checkNotNullParameter(adState, "event");
                Logger logger = LoggerHolder.logger;
                adState.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.trace(args);
                boolean loaded = adState instanceof AdLoaded;
                AnalyticsTracker analyticsTracker = interstitialAdState.tracker;
                // A load records the bid's network and content type on the state before posting
                // the response event, because the impression and click branches below read them
                // back from the state. Until the first load they hold the empty strings set in
                // InterstitialAdState's constructor.
                if (loaded) {
                    BidResponse bid = ((AdLoaded) adState).adResponse.bid;
                    String network = bid.network;
                    interstitialAdState.network = network;
                    String contentType = bid.type;
                    interstitialAdState.adContentType = contentType;
                    analyticsTracker.getClass();
                    Intrinsics.checkNotNullParameter(network, "network");
                    Intrinsics.checkNotNullParameter(contentType, "adContentType");
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("nimbus_response", 4);
                    analyticsEvent.put("name", network);
                    // The extra field joins a fixed prefix and the content type; for example, the
                    // type "video" gives "interstitial#video".
                    analyticsEvent.put("extra", "interstitial#".concat(contentType));
                    ((app.keyboard.AnalyticsTracker) analyticsTracker.analytics).postEvent(analyticsEvent, false);
                } else {
                    boolean impression = Intrinsics.areEqual(adState, AdLoadingState.IMPRESSION);
                    CoroutineScopeImpl scope = interstitialAdState.scope;
                    // On an impression, an event is posted with its type name built from the
                    // screen type, so "chat" becomes "chat_interstitial". ReportInterstitialEvent
                    // is launched in the state's scope only after that event has been posted.
                    if (impression) {
                        String network = interstitialAdState.network;
                        String screenType = interstitialAdState.screenType;
                        String contentType = interstitialAdState.adContentType;
                        analyticsTracker.getClass();
                        Intrinsics.checkNotNullParameter(network, "network");
                        Intrinsics.checkNotNullParameter(screenType, "screenType");
                        Intrinsics.checkNotNullParameter(contentType, "adContentType");
                        AnalyticsEvent impressionEvent = AnalyticsEventFactory.create(AnalyticsEvent.FACTORY, network, new AnalyticsEventType("nimbus_interstitial", screenType.concat("_interstitial")), contentType, null, 8);
                        ((app.keyboard.AnalyticsTracker) analyticsTracker.analytics).postEvent(impressionEvent, false);
                        ViewUtilsKt.launch(scope, null, new ReportInterstitialEvent(interstitialAdState, null), 3);
                    } else if (Intrinsics.areEqual(adState, AdLoadingState.CLICKED)) {
                        // A click uses the same type naming as the impression, but it is built
                        // with createForContentType and carries no network.
                        String screenType = interstitialAdState.screenType;
                        String contentType = interstitialAdState.adContentType;
                        analyticsTracker.getClass();
                        Intrinsics.checkNotNullParameter(screenType, "screenType");
                        Intrinsics.checkNotNullParameter(contentType, "adContentType");
                        AnalyticsEventFactory analyticsEventFactory = AnalyticsEvent.FACTORY;
                        AnalyticsEvent clickEvent = AnalyticsEventFactory.createForContentType(new AnalyticsEventType("nimbus_interstitial", screenType.concat("_interstitial")), contentType);
                        ((app.keyboard.AnalyticsTracker) analyticsTracker.analytics).postEvent(clickEvent, false);
                    } else if (Intrinsics.areEqual(adState, AdLoadingState.CLOSED) ? true : adState instanceof AdLoadFailed) {
                        // A closed ad and a failed load are handled the same way: both launch
                        // ReportDismissEvent, and neither posts an analytics event here. Any other
                        // state gets only the trace.
                        ViewUtilsKt.launch(scope, null, new ReportDismissEvent(interstitialAdState, null), 3);
                    }
                }
                return tooltipUiState;
            }
            // Mediator branch. A failed load forwards its error to onAdFailed. A load reports the
            // bid size, records the network, posts a response event and starts a pipeline over
            // adEvents. An impression posts an event with the recorded network. Closed, clicked
            // and other states trigger nothing further.
            default: {
                NimbusMediatorHandler nimbusMediatorHandler = (NimbusMediatorHandler) b;
                int defaultValue = NimbusMediatorHandler.defaultValue;
                nimbusMediatorHandler.getClass();
                Logger logger = LoggerHolder.logger;
                Objects.toString(adState);
                Object[] args = new Object[0];
                logger.getClass();
                Logger.trace(args);
                if (adState instanceof AdLoadFailed) {
                    nimbusMediatorHandler.onAdFailed.invoke(((AdLoadFailed) adState).error);
                } else if (adState instanceof AdLoaded) {
                    AdLoaded adLoaded = (AdLoaded) adState;
                    // Width and height are boxed Integers taken from the bid and passed to
                    // onAdSizeLoaded unchanged, with no null check.
                    Integer width = adLoaded.adResponse.bid.width;
                    NimbusResponse nimbusResponse = adLoaded.adResponse;
                    Integer height = nimbusResponse.bid.height;
                    nimbusMediatorHandler.onAdSizeLoaded.invoke(width, height);
                    // Stored so that a later impression reports the same network as this load.
                    nimbusMediatorHandler.network = nimbusResponse.bid.network;
                    AnalyticsProvider analyticsProvider = nimbusMediatorHandler.getAnalytics();
                    String network = nimbusMediatorHandler.network;
                    analyticsProvider.getClass();
                    Intrinsics.checkNotNullParameter(network, "network");
                    AnalyticsEvent responseEvent = new AnalyticsEvent("nimbus_response", 4);
                    responseEvent.put("name", network);
                    ((app.keyboard.AnalyticsTracker) analyticsProvider.analytics).postEvent(responseEvent, false);
                    // Every loaded state builds another pipeline from adEvents and launches it in
                    // the handler's scope.
                    x_2 channelTransform = new x_2(nimbusMediatorHandler.adEvents, 3);
                    ViewUtilsKt.launchIn(ViewUtilsKt.onEach(new NimbusHandlerSuspend(nimbusMediatorHandler, null), channelTransform), nimbusMediatorHandler.scope);
                } else if (Intrinsics.areEqual(adState, AdLoadingState.IMPRESSION)) {
                    AnalyticsProvider analyticsProvider = nimbusMediatorHandler.getAnalytics();
                    String network = nimbusMediatorHandler.network;
                    analyticsProvider.getClass();
                    Intrinsics.checkNotNullParameter(network, "network");
                    // The impression event carries the network stored by the most recent AdLoaded.
                    AnalyticsEvent impressionEvent = AnalyticsEventFactory.create(AnalyticsEvent.FACTORY, network, AnalyticsEventType.NIMBUS_IMPRESSION, null, 0, 4);
                    ((app.keyboard.AnalyticsTracker) analyticsProvider.analytics).postEvent(impressionEvent, false);
                } else if (!Intrinsics.areEqual(adState, AdLoadingState.CLOSED)) {
                    Intrinsics.areEqual(adState, AdLoadingState.CLICKED);
                }
                return tooltipUiState;
            }
        }
    }

    /**
     * Called with a flow item and a continuation; casts the item to this kind's type and
     * dispatches. Kinds 1 and 3 share handleAdEvent and kinds 7 and 9 share renderChatState. Kinds
     * 4 to 6 forward straight to the widget method named in the metadata.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        switch (this.kind) {
            case 0: {
                NimbusFullscreenAdViewEvent event = (NimbusFullscreenAdViewEvent) obj;
                Continuation continuation = (Continuation) obj2;
                NimbusFullscreenAdActivity nimbusFullscreenAdActivity = (NimbusFullscreenAdActivity) b;
                int defaultValue = NimbusFullscreenAdActivity.NONE;
                nimbusFullscreenAdActivity.getClass();
                // Only an event equal to CloseRequest.INSTANCE finishes the activity; any other
                // view event returns without effect.
                if (Intrinsics.areEqual(event, CloseRequest.INSTANCE)) {
                    nimbusFullscreenAdActivity.finish();
                }
                return tooltipUiState;
            }
            case 1: {
                AdState event = (AdState) obj;
                Continuation continuation = (Continuation) obj2;
                handleAdEvent(event);
                return tooltipUiState;
            }
            case 2: {
                // Kind 2 receives the whole list of native ads to show.
                List<NativeAd> nativeAds = (List) obj;
                Continuation continuation = (Continuation) obj2;
                NativeAdListView nativeAdListView = (NativeAdListView) b;
                int initialIndex = NativeAdListView.initialAdViewIndex;
                nativeAdListView.getClass();
                Logger logger = LoggerHolder.logger;
                nativeAds.size();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.debug(args);
                for (NativeAd nativeAd : nativeAds) {
                    Logger adLogger = LoggerHolder.logger;
                    nativeAd.getAdvertiser();
                    nativeAd.getHeadline();
                    Object[] adArgs = new Object[0];
                    adLogger.getClass();
                    Logger.debug(adArgs);
                }
                // Existing ads are removed before every rebind, so the new list replaces the
                // previous batch instead of adding to it.
                nativeAdListView.removeAllAds();
                // The check is strictly greater than 0, so a view with zero width always takes the
                // listener path, and the listener holds the same list.
                if (nativeAdListView.getWidth() > 0) {
                    nativeAdListView.bindAds(nativeAds);
                } else {
                    // Wait for the first layout pass so the ads are bound with a known width.
                    nativeAdListView.getViewTreeObserver().addOnGlobalLayoutListener(new BindAdsOnLayout(nativeAdListView, nativeAds));
                }
                return tooltipUiState;
            }
            case 3: {
                AdState event = (AdState) obj;
                Continuation continuation = (Continuation) obj2;
                handleAdEvent(event);
                return tooltipUiState;
            }
            // Kinds 4 to 6 only cast and forward. The casts must match the element types in their
            // signatures: the nested QuickLinksState and AdsState for 4 and 5, and
            // SearchWidgetState for 6.
            case 4: {
                QuickLinksState quickLinksState = (QuickLinksState) obj;
                Continuation continuation = (Continuation) obj2;
                ((MochaSearchWidget) b).renderQuickLinksState(quickLinksState);
                return tooltipUiState;
            }
            case 5: {
                AdsState adsState = (AdsState) obj;
                Continuation continuation = (Continuation) obj2;
                ((MochaSearchWidget) b).renderAdsState(adsState);
                return tooltipUiState;
            }
            case 6: {
                SearchWidgetState searchWidgetState = (SearchWidgetState) obj;
                Continuation continuation = (Continuation) obj2;
                ((MochaSearchWidget) b).renderState(searchWidgetState);
                return tooltipUiState;
            }
            case 7: {
                ScreenState state = (ScreenState) obj;
                Continuation continuation = (Continuation) obj2;
                renderChatState(state);
                return tooltipUiState;
            }
            // The event is compared in turn against the ChatEventObjects singletons. The first
            // match runs, and an event matching none of them does nothing.
            case 8: {
                ChatEvent event = (ChatEvent) obj;
                Continuation continuation = (Continuation) obj2;
                ChatScreenPresenter chatScreenPresenter = (ChatScreenPresenter) b;
                chatScreenPresenter.getClass();
                // Sending clears the typed text, then points the editor's input connection at the
                // input field again.
                boolean clearInput = Intrinsics.areEqual(event, ChatEventObjects.SendEvent);
                EditorAccess editorAccess = chatScreenPresenter.editor;
                if (clearInput) {
                    ChatViewBinding chatViewBinding = chatScreenPresenter.binding;
                    Intrinsics.checkNotNull(chatViewBinding);
                    ((EditText) chatViewBinding.inputField).getText().clear();
                    ChatViewBinding chatViewBinding2 = chatScreenPresenter.binding;
                    Intrinsics.checkNotNull(chatViewBinding2);
                    EditText inputField = (EditText) chatViewBinding2.inputField;
                    Intrinsics.checkNotNullExpressionValue(inputField, "inputField");
                    ((ImeEditorConnection) editorAccess).replaceInputConnection(inputField);
                } else if (Intrinsics.areEqual(event, ChatEventObjects.RetryEvent)) {
                    // Scrolls to the last item, clamped to 0 for an empty list: 5 items give
                    // position 4, and 0 items give -1, which becomes 0.
                    int lastIndex = chatScreenPresenter.adapter.getItemCount() - 1;
                    int position = lastIndex >= 0 ? lastIndex : 0;
                    ChatViewBinding chatViewBinding3 = chatScreenPresenter.binding;
                    Intrinsics.checkNotNull(chatViewBinding3);
                    ((JalbedorTextChatView) chatViewBinding3.list).scrollToPosition(position);
                } else {
                    // Dismiss brings the views to the front, drops the root's bottom padding to 0
                    // and clears focus from the input field. Paste below instead sets that padding
                    // to the keyboard height.
                    boolean clipboardVisible = Intrinsics.areEqual(event, ChatEventObjects.DismissEvent);
                    ViewsHandler viewsHandler = chatScreenPresenter.viewsHandler;
                    if (clipboardVisible) {
                        ((ImeViewLayoutManager) viewsHandler).bringViewsToFront();
                        ChatViewBinding chatViewBinding4 = chatScreenPresenter.binding;
                        Intrinsics.checkNotNull(chatViewBinding4);
                        ConstraintLayout constraintLayout = (ConstraintLayout) chatViewBinding4.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        constraintLayout.setPadding(constraintLayout.getPaddingLeft(), constraintLayout.getPaddingTop(), constraintLayout.getPaddingRight(), 0);
                        ChatViewBinding chatViewBinding5 = chatScreenPresenter.binding;
                        Intrinsics.checkNotNull(chatViewBinding5);
                        ((EditText) chatViewBinding5.inputField).clearFocus();
                    } else if (Intrinsics.areEqual(event, ChatEventObjects.PasteEvent)) {
                        // Paste reconnects the editor to the input field, raises the keyboard view
                        // and pads the root's bottom by the keyboard height; a 600 px keyboard
                        // gives a bottom padding of 600. Left, top and right padding keep their
                        // values.
                        ChatViewBinding chatViewBinding6 = chatScreenPresenter.binding;
                        Intrinsics.checkNotNull(chatViewBinding6);
                        EditText inputField2 = (EditText) chatViewBinding6.inputField;
                        Intrinsics.checkNotNullExpressionValue(inputField2, "inputField");
                        ((ImeEditorConnection) editorAccess).replaceInputConnection(inputField2);
                        ImeViewLayoutManager imeViewLayoutManager = (ImeViewLayoutManager) viewsHandler;
                        View keyboardView$keyboard_sdk_release = imeViewLayoutManager.ime.getKeyboardView$keyboard_sdk_release();
                        // The keyboard view can be null, and then it is not raised. The padding
                        // step looks it up again and passes null to unboxOrZero in that case.
                        if (keyboardView$keyboard_sdk_release != null) {
                            keyboardView$keyboard_sdk_release.bringToFront();
                        }
                        ChatViewBinding chatViewBinding7 = chatScreenPresenter.binding;
                        Intrinsics.checkNotNull(chatViewBinding7);
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) chatViewBinding7.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                        View keyboardView$keyboard_sdk_release2 = imeViewLayoutManager.ime.getKeyboardView$keyboard_sdk_release();
                        // Keep the chat content above the keyboard view.
                        constraintLayout2.setPadding(constraintLayout2.getPaddingLeft(), constraintLayout2.getPaddingTop(), constraintLayout2.getPaddingRight(), SdkUtilsKt.unboxOrZero(keyboardView$keyboard_sdk_release2 != null ? Integer.valueOf(keyboardView$keyboard_sdk_release2.getHeight()) : null));
                    } else if (Intrinsics.areEqual(event, ChatEventObjects.CopyEvent)) {
                        // Copy expands the chat list, and Clear below collapses it through the
                        // static helper.
                        ChatViewBinding chatViewBinding8 = chatScreenPresenter.binding;
                        Intrinsics.checkNotNull(chatViewBinding8);
                        ((JalbedorTextChatView) chatViewBinding8.list).animateToExpanded();
                    } else if (Intrinsics.areEqual(event, ChatEventObjects.ClearEvent)) {
                        ChatViewBinding chatViewBinding9 = chatScreenPresenter.binding;
                        Intrinsics.checkNotNull(chatViewBinding9);
                        JalbedorTextChatView list = (JalbedorTextChatView) chatViewBinding9.list;
                        Intrinsics.checkNotNullExpressionValue(list, "list");
                        JalbedorTextChatView.animateToCollapsed(list);
                    } else if (Intrinsics.areEqual(event, ChatEventObjects.ScrollEvent)) {
                        // Scroll inflates a confirmation layout with no parent and binds its views
                        // by hand. missingId is set to each ID just before that lookup, so a
                        // failed lookup leaves it naming the first absent view. For example, if
                        // the message and the negative button exist but the positive button does
                        // not, the exception names positive_button.
                        View inflate = DisplayMetricsUtils.getLayoutInflater(chatScreenPresenter.context).inflate(R.layout.mocha_jalbedor_text_clear_chat_history_dialog, null, false);
                        int missingId = com.appsflyer.R.id.message;
                        TextView textView = (TextView) MochaIMEHolder.findChildViewById(inflate, com.appsflyer.R.id.message);
                        if (textView != null) {
                            missingId = R.id.negative_button;
                            TextView textView2 = (TextView) MochaIMEHolder.findChildViewById(inflate, R.id.negative_button);
                            if (textView2 != null) {
                                missingId = R.id.positive_button;
                                TextView textView3 = (TextView) MochaIMEHolder.findChildViewById(inflate, R.id.positive_button);
                                if (textView3 != null) {
                                    missingId = com.appsflyer.R.id.title;
                                    TextView textView4 = (TextView) MochaIMEHolder.findChildViewById(inflate, com.appsflyer.R.id.title);
                                    if (textView4 != null) {
                                        // Only when all four views exist is the layout wrapped,
                                        // given ClickHandlers 0, 1 and 2 on two child views and
                                        // the root, tinted with the main elements colour and shown
                                        // full screen. This path returns early and never reaches
                                        // the throw.
                                        TriggerStore triggerStore = new TriggerStore((RelativeLayout) inflate, textView, textView2, textView3, textView4);
                                        ((TextView) triggerStore.envName).setOnClickListener(new ClickHandler(chatScreenPresenter, 0));
                                        ((RelativeLayout) triggerStore.context).setOnClickListener(new ClickHandler(chatScreenPresenter, 1));
                                        ((TextView) triggerStore.serviceName).setTextColor(chatScreenPresenter.styles.getColorScheme().getMainElementsColor());
                                        ((TextView) triggerStore.serviceName).setOnClickListener(new ClickHandler(chatScreenPresenter, 2));
                                        RelativeLayout root = (RelativeLayout) triggerStore.context;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        ((ImeViewLayoutManager) viewsHandler).showFullScreenView(root);
                                        return tooltipUiState;
                                    }
                                }
                            }
                        }
                        // Reached only when one of the four lookups returned null; the resource
                        // name comes from missingId as the lookups left it.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    }
                }
                return tooltipUiState;
            }
            // Kind 9 and any value not listed above render the chat state through the binder
            // branch of renderChatState.
            default: {
                ScreenState state2 = (ScreenState) obj;
                Continuation continuation = (Continuation) obj2;
                renderChatState(state2);
                return tooltipUiState;
            }
        }
    }
}
