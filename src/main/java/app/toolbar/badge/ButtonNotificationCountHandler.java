/*
 * Holds the state shared by the badge-count classes for one toolbar button: the button model, its
 * name, a preferences file, the in-memory set of viewed ids and the coroutine objects the sync
 * work runs on. ButtonLifecycleObserver and StateSyncCallback are created here with a reference
 * back to this handler, and they read its fields directly. The observer writes the started flag.
 * markAsViewed persists the viewed ids and clears the badge.
 */
package app.toolbar.badge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import collections.DelayKt;
import collections.SearchOrder;

import coroutines.Dispatchers;
import coroutines.ScopeFactory;

import app.core.model.ButtonListenerRegistry;
import app.core.model.ButtonState;

import util.Intrinsics;

import logging.Logger;
import logging.LoggerHolder;
import scopes.Logger2;
import support.Dimens;
import functions.Callback1;
import time.TimeUnits;

public final class ButtonNotificationCountHandler {
    public static final int defaultFlag = 0;
    
    /**
     * Sixty seconds, converted by DelayKt.toMillis.
     */
    public static final long cacheTtl = DelayKt.toMillis(60, TimeUnits.SECONDS);

    public final Callback1 listener;
    public final Logger2 countFlow;
    public final Logger2 scope;
    public final SharedPreferences prefs;
    /**
     * Starts as the empty set. UpdateNotificationCount unions it with the stored set, and
     * markAsViewed writes it under buttonName.
     */
    public Set viewedIds;
    
    public final StateSyncCallback visibilityCallback;
    public final ButtonLifecycleObserver lifecycleObserver;
    
    public final ButtonListenerRegistry lifecycleOwner;
    public final ButtonState button;
    public final String buttonName;

    public boolean started;

    public ButtonNotificationCountHandler(Context context, ButtonListenerRegistry lifecycleOwner, ButtonState button, String buttonName, Callback1 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");

        this.lifecycleOwner = lifecycleOwner;
        this.button = button;
        this.buttonName = buttonName;
        this.listener = listener;

        this.countFlow = ScopeFactory.createFlow();
        this.scope = ScopeFactory.createScope(Dimens.job().plus(Dispatchers.DEFAULT));
        
        this.prefs = com.bumptech.glide.d_2.R(context, 0, "ButtonNotificationCountHandler");
        this.viewedIds = SearchOrder.EMPTY;
        
        this.visibilityCallback = new StateSyncCallback(this);
        this.lifecycleObserver = new ButtonLifecycleObserver(this);
    }

    // The message itself is not passed on to the logger
    public final void log(String str) {
        Logger logger = LoggerHolder.logger;
        Object[] objArr = new Object[0];
        logger.getClass();
        Logger.log(objArr);
    }

    public final void markAsViewed() {
        log("mark content as viewed");
        // Stores the current in-memory ids under the button's name before zeroing the count, so
        // the next update reads them back from preferences; notifyChanged then lets listeners
        // redraw the badge.
        Set set = this.viewedIds;
        this.prefs.edit().putStringSet(this.buttonName, set).apply();
        ButtonState buttonState = this.button;
        buttonState.notificationCount = 0;
        buttonState.notifyChanged();
    }
}
