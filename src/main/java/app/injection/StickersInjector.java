/*
 * Injects a WallpapersFragment: the constructor builds one PresenterFactory from the module's
 * preferences, session and handler providers, the main component's repositoryProvider and the
 * global clock. a() then hands that same factory to every fragment it injects, together with a new
 * error presenter each time.
 */
package app.injection;

import app.viewstate.PresenterFactory;
import app.wallpapers.WallpapersFragment;

import appmodule.AppModule;

import errors.FullScreenErrorPresenter;

import ui.activation.ProviderFactory;

import db.ContentPanelType;

import injection.AppComponent;

public final class StickersInjector implements hi.b_2 {

   public PresenterFactory injectorFactory;

   public StickersInjector(AppModule module, MainAppComponent mainComponent) {
      injectorFactory = new PresenterFactory((ij.a_2)module.preferencesProvider, new ProviderFactory((ij.a_2)module.sessionProvider, (ij.a_2)module.handlerProvider, 13), mainComponent.repositoryProvider, ((AppComponent) ContentPanelType.privateInstance).clockProvider, 1);
   }

   @Override
   public final void a(Object target) {
      // A target of any other class makes this cast throw ClassCastException.
      WallpapersFragment fragment = (WallpapersFragment)target;
      fragment.wallpapersInjector = injectorFactory;
      fragment.fullScreenErrorPresenter = new FullScreenErrorPresenter(25, null);
   }
}
