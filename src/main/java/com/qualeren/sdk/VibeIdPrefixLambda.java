/*
 * Splits the vibe's id on slashes and returns the first piece; for example, an id of abc/def gives
 * abc.
 */
package com.qualeren.sdk;

import callbacks.ClickAction;
import collections.CollectionSorts;
import functions.FunctionBase;
import text.StringUtilsKt;

public final class VibeIdPrefixLambda extends FunctionBase implements ClickAction {
    public final Vibe vibe;

    public VibeIdPrefixLambda(Vibe vibe) {
        super(0);
        this.vibe = vibe;
    }

    @Override // callbacks.ClickAction
    public final Object invoke() {
        return (String) CollectionSorts.first(StringUtilsKt.split(this.vibe.getId(), new String[]{"/"}, 0, 6));
    }
}
