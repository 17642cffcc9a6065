/*
 * Turns a MainAppActivity into a new MainAppComponent on each call, paired with the AppModule
 * given at construction.
 */
package app.injection;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

import appmodule.AppModule;

import injector.AndroidInjectorFactory;
import injector.Injector;

public final class ActivityInjectorFactory implements AndroidInjectorFactory {
    public final AppModule module;

    public ActivityInjectorFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Injector createInjector(Object obj) {
        MainAppActivity mainAppActivity = (MainAppActivity) obj;
        // Dereferences the activity, so a null argument throws NullPointerException before any
        // component is built.
        mainAppActivity.getClass();
        return new MainAppComponent(this.module, mainAppActivity);
    }
}
