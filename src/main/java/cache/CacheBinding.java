package cache;

import android.content.Context;
import android.os.Handler;

import javax.inject.Provider;

import app.common.LongClickHandler;
import app.styles.KeyboardIcons;
import app.utils.ToastHelper;
import errors.ContextHolder;
import errors.ErrorHandler;

/**
 * The keyboard graph's factories of two inputs, by kind: 0 the toast helper (context, handler), 1 the error handler
 * (toast helper, error message creator), 4 the keyboard icons (context, toolbar colours), 10 the long-click handler
 * (handler, context). Each get() builds a new instance.
 */
public final class CacheBinding implements ij.a_2 {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public CacheBinding(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static CacheBinding create(Provider context, Provider handler) {
        return new CacheBinding(context, handler, 0);
    }

    public static CacheBinding combine(Provider toastHelper, Provider messageCreator) {
        return new CacheBinding(toastHelper, messageCreator, 1);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ToastHelper((Context) first.get(), (Handler) second.get());
            case 1:
                return new ErrorHandler((ToastHelper) first.get(), (ContextHolder) second.get());
            case 4:
                return new KeyboardIcons((Context) first.get(), (app.internal.RateLimitOverlayBinding) second.get());
            default:
                return new LongClickHandler((Handler) first.get(), (Context) second.get());
        }
    }
}
