package services;

import android.content.Context;

import javax.inject.Provider;

import errors.ContextHolder;

/** The keyboard graph's factory of the error message creator, over the context. */
public final class ServiceFactory implements ij.a_2<ContextHolder> {
    public final Provider context;

    public ServiceFactory(Provider context) {
        this.context = context;
    }

    public static ServiceFactory create(Provider context) {
        return new ServiceFactory(context);
    }

    @Override
    public ContextHolder get() {
        return new ContextHolder((Context) context.get());
    }
}
