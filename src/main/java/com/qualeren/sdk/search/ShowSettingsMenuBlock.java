package com.qualeren.sdk.search;

import android.widget.PopupMenu;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine the settings cogwheel launches: shows its popup menu once it knows whether "clear all" applies. */
public final class ShowSettingsMenuBlock implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final PopupMenu menu;
    public final MochaSearchWidget widget;

    public ShowSettingsMenuBlock(PopupMenu menu, MochaSearchWidget widget, Continuation<?> completion) {
        this.menu = menu;
        this.widget = widget;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ClearAllMenuCoroutineKt.showClearAllMenu(menu, widget, continuation);
    }
}
