/*
 * Provides one of two objects from a shared owner. Kind 0 returns a new ActivityInjectorFactory
 * over an AppModule owner's module field, and any other kind returns the application context of an
 * AppComponent owner.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import injection.ApplicationComponent;
import injection.AppComponent;

import core.Checks;

import appmodule.AppModule;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object owner;

    public ComponentProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Both casts must hold, the owner as an AppModule and its module field as one too,
                // or ClassCastException follows.
                return new ActivityInjectorFactory((AppModule) ((AppModule) owner).module);
            default:
                Context context = ((AppComponent) ((ApplicationComponent) owner)).appContext;
                Checks.requireNonNull(context);
                return context;
        }
    }
}
