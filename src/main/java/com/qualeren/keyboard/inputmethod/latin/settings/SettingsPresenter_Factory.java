/*
 * Builds a new SettingsPresenter on each get(). It passes the context provider and the
 * SettingsModel factory unresolved, so the presenter can pull from them itself. It resolves the
 * error handler and an Analytics instance immediately.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import analytics.Analytics;
import dagger.internal.Factory;
import errors.ErrorHandler;

public final class SettingsPresenter_Factory implements Factory {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider dataStoreProvider;
    public final javax.inject.Provider errorHandlerProvider;
    public final javax.inject.Provider modelProvider;

    public SettingsPresenter_Factory(javax.inject.Provider contextProvider, javax.inject.Provider errorHandlerProvider, javax.inject.Provider modelProvider, SettingsModel_Factory settingsModelFactory) {
        this.contextProvider = contextProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.modelProvider = modelProvider;
        // The model factory is stored under dataStoreProvider and handed to the presenter as that
        // argument.
        this.dataStoreProvider = settingsModelFactory;
    }

    @Override
    public final Object get() {
        // modelProvider supplies the Analytics argument, not a model.
        return new SettingsPresenter(this.contextProvider, (ErrorHandler) this.errorHandlerProvider.get(), (Analytics) this.modelProvider.get(), this.dataStoreProvider);
    }
}
