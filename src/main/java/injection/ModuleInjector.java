/*
 * Builds an ActivationSubcomponent for one activation-screen fragment, with moduleId deciding
 * which fragment type is expected and which subcomponent constructor is used. The constructor
 * overloads with a marker parameter only fix moduleId, so the static type of the argument a caller
 * passes picks the module. Method a casts its argument to that module's fragment type before
 * building the subcomponent from config and context.
 */
package injection;

import activation.CollectDataFragment;
import app.activation.ActivationWelcomeFragment;
import app.injection.ActivationSubcomponent;
import app.injection.ApiEnums;
import app.injection.ApiHelpers;
import app.injection.ApiLogger;
import app.keyboard.activation.ActivationAddKeyboardFragment;
import activation2.ActivationSuccessFragment;
import guide.ActivationGuideFragment;
import help.ActivationHelpFragment;

import com.qualeren.keyboard.inputmethod.latin.WelcomeInjectorTag;

import shared.Dependencies;

public final class ModuleInjector implements hi.a_2 {
    public final AppComponent config;
    public final Dependencies context;
    /**
     * Set only through the int constructor; a value outside 0 to 4 falls to the
     * ActivationGuideFragment branch in a.
     */
    public int moduleId;

    public ModuleInjector(AppComponent appComponent, Dependencies dependencies) {
        // The two-argument form gives moduleId 0, the ActivationAddKeyboardFragment module.
        this(appComponent, dependencies, 0);
    }

    public ModuleInjector(AppComponent appComponent, Dependencies dependencies, int i) {
        this.moduleId = i;
        this.config = appComponent;
        this.context = dependencies;
    }

    // The marker parameter of the following overloads only selects the module id.
    public ModuleInjector(AppComponent appComponent, Dependencies dependencies, WelcomeInjectorTag tag) {
        this(appComponent, dependencies, 2);
    }

    public ModuleInjector(AppComponent appComponent, Dependencies dependencies, GuideInjectorTag tag) {
        this(appComponent, dependencies, 5);
    }

    public ModuleInjector(AppComponent appComponent, Dependencies dependencies, HelpInjectorTag tag) {
        this(appComponent, dependencies, 3);
    }

    public ModuleInjector(AppComponent appComponent, Dependencies dependencies, SuccessInjectorTag tag) {
        this(appComponent, dependencies, 4);
    }

    public ModuleInjector(AppComponent appComponent, Dependencies dependencies, Object tag) {
        this(appComponent, dependencies, 1);
    }

    @Override
    public final hi.b_2 a(Object obj) {
        switch (this.moduleId) {
            case 0:
                ((ActivationAddKeyboardFragment) obj).getClass();
                // Case 0 uses the two-argument subcomponent constructor and case 1 the int one;
                // the rest pass a typed null.
                return new ActivationSubcomponent(this.config, this.context);
            case 1:
                ((CollectDataFragment) obj).getClass();
                return new ActivationSubcomponent(this.config, this.context, 0);
            case 2:
                ((ActivationWelcomeFragment) obj).getClass();
                return new ActivationSubcomponent(this.config, this.context, (Object) null);
            case 3:
                ((ActivationHelpFragment) obj).getClass();
                return new ActivationSubcomponent(this.config, this.context, (ApiHelpers) null);
            case 4:
                ((ActivationSuccessFragment) obj).getClass();
                return new ActivationSubcomponent(this.config, this.context, (ApiLogger) null);
            default:
                ((ActivationGuideFragment) obj).getClass();
                return new ActivationSubcomponent(this.config, this.context, (ApiEnums) null);
        }
    }
}
