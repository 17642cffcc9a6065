package splash;

import android.content.SharedPreferences;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.activation.BenefitsFragment;

import ui.activation.ActivationNavigator;

/** The first activation step's presenter: the terms' acceptance is kept in prefs, and the flow moves on to the benefit slides. */
public final class SplashPresenter {
    public final Analytics analytics;
    public final SharedPreferences prefs;
    public final ActivationNavigator navigator;

    public SplashPresenter(Analytics analytics, SharedPreferences prefs, ActivationNavigator navigator) {
        this.analytics = analytics;
        this.prefs = prefs;
        this.navigator = navigator;
    }

    public final void logEvent(String action) {
        analytics.postEvent(AnalyticsEvent.create(action, AnalyticsEventType.ACTIVATION), false);
    }

    /** Terms accepted earlier: the step is skipped. */
    public final void onResume() {
        if (prefs.getBoolean("tac_accepted", false)) {
            proceed();
        }
    }

    public final void proceed() {
        navigator.replaceFragment(new BenefitsFragment());
    }
}
