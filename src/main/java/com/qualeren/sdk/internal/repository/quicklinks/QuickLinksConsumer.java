/*
 * Adapts a Callback1 to the RxJava Consumer interface, with kind choosing how each emitted value
 * is passed on; QuickLinksRepository uses kind 0 for its quick links subject.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import com.qualeren.sdk.shop.MochaShopSdk;

import io.reactivex.functions.Consumer;

import vj.Callback1;

import wi.Intrinsics;

public final class QuickLinksConsumer implements Consumer {
    public final int kind;
    public final Callback1 callback;

    public QuickLinksConsumer(int kind, Callback1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // ni.Consumer
    public final void accept(Object obj) {
        Callback1 callback1 = this.callback;
        // Kinds 0 and 1, and any unlisted kind, check that the callback is non-null and invoke it
        // with the value; kinds 2 and 3 hand the callback and value to MochaShopSdk helpers
        // instead.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback1, "$tmp0");
                callback1.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(callback1, "$tmp0");
                callback1.invoke(obj);
                break;
            case 2:
                MochaShopSdk.forwardVoidLambdaFirst(callback1, obj);
                break;
            case 3:
                MochaShopSdk.forwardVoidLambdaSecond(callback1, obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback1, "$tmp0");
                callback1.invoke(obj);
                break;
        }
    }
}
