package com.google.android.material.datepicker;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import analytics.Analytics;

import com.qualeren.sdk.analytics.MochaAnalyticsSdk;
import com.qualeren.sdk.gifs.MochaGifsSdk;
import com.qualeren.sdk.gifs.di.GifsServiceFactory;
import com.qualeren.sdk.gifs.internal.TenorAdConfigs;
import com.qualeren.sdk.gifs.internal.TenorAdLoader;
import com.qualeren.sdk.gifs.internal.TenorApi;
import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.route.RouteConfigEventHolder;
import com.qualeren.sdk.internal.framework.route.RouteDebouncer;
import com.qualeren.sdk.internal.framework.route.RouteEvents;

import db.ContentPanelType;

import java.util.List;

import json.JsonMapper;

import overlay.RateLimitOverlayBinding;

import s2.KeyboardStatusChecker;

import ui.activation.ActivationHistory;
import ui.activation.ActivationNavigator;

/**
 * A merged class under an obfuscated name, its fields a to h holding what each constructor is
 * given: the collect-data screen's view binding and its presenter, the SDK's analytics and GIF
 * components (h is the SDK's provider) and the OM SDK ad session context.
 */
public final class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** The collect-data screen's view binding: root, accept button, guideline, description, image, question, refuse button, title. */
    public d_2(ConstraintLayout root, Button acceptButton, Guideline centerGuideline, TextView description, ImageView image, TextView question, Button refuseButton, TextView title) {
        this.a = root;
        this.b = acceptButton;
        this.c = centerGuideline;
        this.d = description;
        this.e = image;
        this.f = question;
        this.g = refuseButton;
        this.h = title;
    }

    /** The collect-data screen's presenter; g (the current input method) and h (the screen) are set later. */
    public d_2(Analytics analytics, Object dataSource, RateLimitOverlayBinding editorService, Context context, Object activationHistory, Object helper) {
        this.a = analytics;
        this.b = dataSource;
        this.c = editorService;
        this.d = context;
        this.e = activationHistory;
        this.f = helper;
    }

    /** The SDK's analytics component: the routers, and h providing the analytics SDK over them. */
    public d_2(RouteDebouncer analyticsRouter, BrandClickHandler brandRouter, ProductClickHandler productRouter, QuickLinkClickHandler quickLinkRouter, RouteConfigEventHolder suggestionRouter, RouteEvents personalisedSearchRouter) {
        this.a = analyticsRouter;
        this.b = brandRouter;
        this.c = productRouter;
        this.d = quickLinkRouter;
        this.e = suggestionRouter;
        this.f = personalisedSearchRouter;
        this.h = ii.b_2.b(() -> new MochaAnalyticsSdk(analyticsRouter, brandRouter, productRouter, quickLinkRouter, suggestionRouter, personalisedSearchRouter));
    }

    /** The SDK's GIF component: h provides the GIF SDK, with the client id also sent as the Tenor API's auth header. */
    public d_2(ContentPanelType module, Context context, JsonMapper jsonMapper, String clientId) {
        this.a = module;
        this.b = context;
        this.c = jsonMapper;
        this.d = clientId;
        ij.a_2 tenorApi = ii.b_2.b(new GifsServiceFactory(module, ii.d_2.a(jsonMapper.moshi), ii.d_2.a(clientId), 0));
        this.h = ii.b_2.b(() -> new MochaGifsSdk(clientId, new TenorAdLoader(context), (TenorApi) tenorApi.get(), new TenorAdConfigs()));
    }

    /** The OM SDK's ad session context: partner, web view, script content, verification resources and content type. */
    public d_2(Object partner, WebView webView, String content, List verificationResources, Object type) {
        this.a = partner;
        this.b = webView;
        this.c = content;
        this.d = verificationResources;
        this.e = type;
    }

    /**
     * The collect-data presenter's answer when no activity takes it: the answer is kept in the
     * activation history, then the flow goes on to the step that fits the keyboard's state.
     */
    public final void onDataCollectionAnswered(boolean accepted) {
        ActivationHistory history = (ActivationHistory) this.e;
        history.preferences.edit().putBoolean("asked_about_data_collection", true).apply();
        history.preferences.edit().putBoolean("user_accepted_data_collection", accepted).apply();
        history.setPending(false);
        KeyboardStatusChecker status = (KeyboardStatusChecker) this.c;
        ActivationNavigator navigator = (ActivationNavigator) this.b;
        if (status.isKeyboardSelected()) {
            navigator.showSuccess();
        } else if (status.isKeyboardEnabled()) {
            navigator.showSwitchKeyboard();
        } else {
            navigator.showAddKeyboard();
        }
    }
}
