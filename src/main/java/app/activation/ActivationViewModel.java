/*
 * Holds the activation screen's state: the selected slide, a cancelled flag, a started flag, the
 * host screen and a single Rx timer subscription. scheduleActivation disposes any pending timer
 * and starts a new one lasting ActivationExtensions.delay milliseconds, so only the most recent
 * schedule can emit. That emission goes through a ConsumerAdapter to a FunctionAdapter that holds
 * this view model. onCleared drops the host, disposes the timer and resets the slide and both
 * flags.
 */
package app.activation;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import app.keyboard.config.ConfigStore;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import app.ui2.ConsumerAdapter;

import extensions.ActivationDelay;

import td.ActivationExtensions;

import java.util.concurrent.TimeUnit;

import navigation.KeyboardNavigator;

import io.reactivex.Observable;

import schedulers.AppSchedulers;

import schedulers.SchedulerProvider;

import app.dispatch2.FunctionAdapter;

import util.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class ActivationViewModel extends ViewModel {
    public final ActivationExtensions activationExtensions;
    public final Analytics analytics;
    public final KeyboardNavigator navigator;
    public final SchedulerProvider schedulers;
    public final ConfigStore kbConfigRepository;
    /**
     * At most one timer is tracked; each new schedule disposes the old subscription before
     * overwriting it.
     */
    public Disposable subscription;
    /**
     * Set by ActivationStartCoroutine after it launches the one-time job; onCleared resets it so a
     * later start launches the job again.
     */
    public boolean started;
    public ActivationHost host;
    public KeyboardActivationConfig.Slide selectedSlide;
    /**
     * While true, scheduleActivation neither disposes nor starts a timer; within this class it is
     * only reset to false in onCleared.
     */
    public boolean cancelled;

    public ActivationViewModel(SchedulerProvider schedulerProvider, ActivationExtensions activationExtensions, Analytics analytics, KeyboardNavigator keyboardNavigator, ConfigStore kbConfigRepository) {
        super();
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(activationExtensions, "activationExtensions");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(keyboardNavigator, "navigator");
        Intrinsics.checkNotNullParameter(kbConfigRepository, "kbConfigRepository");
        this.schedulers = schedulerProvider;
        this.activationExtensions = activationExtensions;
        this.analytics = analytics;
        this.navigator = keyboardNavigator;
        this.kbConfigRepository = kbConfigRepository;
    }

    @Override
    public final void onCleared() {
        // Clearing host releases the screen that ActivationStartCoroutine stored here.
        this.host = null;
        this.started = false;

        Disposable previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }

        this.selectedSlide = null;
        this.cancelled = false;
    }

    /**
     * Restarts the activation delay timer, unless cancelled.
     */
    public final void scheduleActivation() {
        if (!cancelled) {
            Disposable previous = subscription;
            if (previous != null) {
                previous.dispose();
            }
            this.activationExtensions.getClass();
            ActivationDelay activationDelay = ActivationExtensions.delay;
            // If either the delay or its value is null, the old timer has already been disposed
            // and no new one starts, so nothing emits; for example, a value of 3000 produces one
            // emission after 3000 ms.
            if (activationDelay != null) {
                Number number = activationDelay.value;
                if (number != null) {
                    Observable timer = Observable.timer(number.longValue(), TimeUnit.MILLISECONDS);
                    SchedulerProvider schedulerProvider = this.schedulers;
                    // The provider is cast to AppSchedulers, so any other SchedulerProvider
                    // implementation fails here with a ClassCastException; the timer runs on the
                    // subscribe scheduler and emits on the observe scheduler.
                    Observable scheduled = timer.observeOn(((AppSchedulers) schedulerProvider).observeScheduler()).subscribeOn(((AppSchedulers) schedulerProvider).subscribeScheduler());
                    FunctionAdapter disposable = new FunctionAdapter(this, 17);
                    // The new subscription replaces the disposed one, keeping the single-timer
                    // rule.
                    subscription = scheduled.subscribe(new ConsumerAdapter(25, disposable));
                }
            }
        }
    }
}
