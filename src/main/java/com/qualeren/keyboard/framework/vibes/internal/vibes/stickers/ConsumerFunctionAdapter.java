/*
 * Adapts one vj.b_2 function to two callback interfaces, with the field kind choosing the
 * behaviour. accept passes the value to the function and drops the result, the same way for every
 * kind. apply returns the function's result cast to a per-kind type for kinds 0 to 7 and passes
 * any other kind to MochaShopSdk.forwardMapLambda. StickerPackDownloadFunction uses kinds 1 and 2
 * as its progress and error consumers.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import com.qualeren.sdk.shop.MochaShopSdk;

import core.NewsResult;

import app.emoji.EmojiRepository;

import java.util.List;

import app.themes2.BundledKeyboardTheme;

public final class ConsumerFunctionAdapter implements ni.f_2, ni.n_2
{
    /**
     * Matters only for apply; each branch of accept makes the same call.
     */
    public final int kind;
    public final vj.b_2 function;
    
    public ConsumerFunctionAdapter(final int kind, final vj.b_2 function) {
        this.kind = kind;
        this.function = function;
    }
    
    @Override
    public void accept(final Object o) {
        final int kind = this.kind;
        final vj.b_2 function = this.function;
        switch (kind) {
            default: {
                function.invoke(o);
                return;
            }
            case 3: {
                function.invoke(o);
                return;
            }
            case 2: {
                function.invoke(o);
                return;
            }
            case 1: {
                function.invoke(o);
                return;
            }
            case 0: {
                function.invoke(o);
                return;
            }
        }
    }
    
    @Override
    public Object apply(final Object ex) {
        final int kind = this.kind;
        final vj.b_2 function = this.function;
        // The casts check the result only at run time, so a function that returns, say, a List
        // under kind 3 throws ClassCastException here rather than when the adapter is built.
        switch (kind) {
            default: {
                return MochaShopSdk.forwardMapLambda(function, ex);
            }
            case 7: {
                return (io.reactivex.ObservableSource)function.invoke(ex);
            }
            case 6: {
                return (io.reactivex.CompletableSource)function.invoke(ex);
            }
            case 5: {
                final List categories = EmojiRepository.categories;
                return (List)function.invoke(ex);
            }
            case 4: {
                return (List)function.invoke(ex);
            }
            case 3: {
                return (BundledKeyboardTheme)function.invoke(ex);
            }
            case 2: {
                return (List)function.invoke(ex);
            }
            case 1: {
                return (NewsResult)function.invoke(ex);
            }
            case 0: {
                return (List)function.invoke(ex);
            }
        }
    }
}
