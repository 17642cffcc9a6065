package app.tooltip;

import android.content.Context;

import injection.AppComponent;

/** The app's object graph as the activation screens' components take it: the app context and analytics. */
public final class MochaComponent {
    public final AppComponent appComponent;
    public final Context context;
    public final ij.a_2 analyticsProvider;

    public MochaComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.context = appComponent.appContext;
        this.analyticsProvider = ii.b_2.b(appComponent::getKeyboardAnalytics);
    }
}
