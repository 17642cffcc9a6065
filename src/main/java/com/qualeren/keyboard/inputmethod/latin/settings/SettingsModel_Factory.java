/*
 * A dependency-injection factory that builds a new SettingsModel on each get() call. Its six
 * providers are stored by the constructor and resolved only inside get(), in the order the
 * SettingsModel constructor takes them.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;

import app.keyboard.AnalyticsTracker;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import dagger.internal.Factory;
import di.d_2;
import app.core.model.KeyboardHost;
import app.provider.KeyboardComponentProvider;
import app.provider.ThemedDrawables;

public final class SettingsModel_Factory implements Factory {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider dataStoreProvider;
    public final javax.inject.Provider inputMethodManagerProvider;
    public final javax.inject.Provider languagesProvider;
    public final javax.inject.Provider localeProvider;
    public final javax.inject.Provider subtypeProvider;

    /**
     * The stored fields do not follow the parameter order: the fourth and fifth parameters go to
     * subtypeProvider and inputMethodManagerProvider.
     */
    public SettingsModel_Factory(javax.inject.Provider contextProvider, javax.inject.Provider dataStoreProvider, javax.inject.Provider localeProvider, d_2 subtypeProvider, KeyboardComponentProvider inputMethodManagerProvider, KeyboardComponentProvider languagesProvider) {
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.localeProvider = localeProvider;
        this.subtypeProvider = subtypeProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public final Object get() {
        return new SettingsModel((Context) this.contextProvider.get(), (ThemedDrawables) this.dataStoreProvider.get(), (AnalyticsTracker) this.localeProvider.get(), (KeyboardHost) this.subtypeProvider.get(), (RichInputMethodManager) this.inputMethodManagerProvider.get(), (ImeLanguagesProvider) this.languagesProvider.get());
    }
}
