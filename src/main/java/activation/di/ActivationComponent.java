package activation.di;

import app.injection.MembersInjector;
import app.tooltip.MochaComponent;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import injection.AppComponent;

import td.ActivationExtensions;

import ui.activation.ActivationNavigator;

/**
 * The activation screen's component: one navigator for the activity (dataProvider, also its
 * activation manager), and an injector factory for each step's fragment. The steps' fields are
 * filled by app.injection.MembersInjector (kinds 5 to 10).
 */
public final class ActivationComponent {
    public final MochaComponent mochaComponent;
    public final ActivationActivity activity;
    public final ij.a_2 dataProvider;
    public final ij.a_2 activationManagerProvider;
    public final ij.a_2 splashInjectorProvider;
    public final ij.a_2 introInjectorProvider;
    public final ij.a_2 enableInjectorProvider;
    public final ij.a_2 selectInjectorProvider;
    public final ij.a_2 doneInjectorProvider;
    public final ij.a_2 collectDataInjectorProvider;

    public ActivationComponent(MochaComponent mochaComponent, ActivationActivity activity) {
        this.mochaComponent = mochaComponent;
        this.activity = activity;
        this.dataProvider = ii.b_2.b(() -> new ActivationNavigator(activity, ActivationExtensions.INSTANCE));
        this.activationManagerProvider = dataProvider;
        this.splashInjectorProvider = injectorProvider(10);
        this.introInjectorProvider = injectorProvider(6);
        this.enableInjectorProvider = injectorProvider(5);
        this.selectInjectorProvider = injectorProvider(8);
        this.doneInjectorProvider = injectorProvider(9);
        this.collectDataInjectorProvider = injectorProvider(7);
    }

    /** A provider of the injector factory that fills a fragment as MembersInjector's kind does. */
    private ij.a_2 injectorProvider(int kind) {
        AppComponent app = mochaComponent.appComponent;
        return () -> (hi.a_2) instance -> target -> new MembersInjector((Object) app, (Object) this, kind).injectMembers(target);
    }
}
