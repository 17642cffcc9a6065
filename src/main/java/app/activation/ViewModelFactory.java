/*
 * Supplies ActivationViewModel instances to the androidx ViewModelProvider. It passes in the
 * dependencies given to its constructor along with the shared ActivationExtensions instance. Both
 * create overloads ignore the requested class and any creation extras, so every request yields a
 * new ActivationViewModel.
 */
package app.activation;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.Analytics;

import app.keyboard.config.ConfigStore;

import td.ActivationExtensions;

import navigation.KeyboardNavigator;

import schedulers.AppSchedulers;

import schedulers.SchedulerProvider;

import util.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Analytics analytics;
    public final ActivationExtensions activationExtensions;
    public final KeyboardNavigator navigator;
    public final SchedulerProvider schedulers;
    public final ConfigStore kbConfigRepository;

    public ViewModelFactory(AppSchedulers appSchedulers, Analytics analytics, KeyboardNavigator keyboardNavigator, ConfigStore kbConfigRepository) {
        // ActivationExtensions is always the shared INSTANCE, not a parameter; scheduleActivation
        // reads its delay from a static field in any case.
        ActivationExtensions activationExtensions = ActivationExtensions.INSTANCE;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(keyboardNavigator, "navigator");
        // appSchedulers and kbConfigRepository are not null-checked here, but the
        // ActivationViewModel constructor checks both, so a null causes a failure at create time.
        this.schedulers = appSchedulers;
        this.activationExtensions = activationExtensions;
        this.analytics = analytics;
        this.navigator = keyboardNavigator;
        this.kbConfigRepository = kbConfigRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new ActivationViewModel(this.schedulers, this.activationExtensions, this.analytics, this.navigator, this.kbConfigRepository);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The extras are dropped, so both overloads build identical view models.
        return create(cls);
    }
}
