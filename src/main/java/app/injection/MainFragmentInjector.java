/*
 * Fills the fields of one of three fragment types, chosen by the kind value that the constructor
 * fixes. The public overloads route through typed-null arguments: two arguments give kind 0 for
 * ThemePickerFragment, an extra int gives kind 1 for ThemesFragment, and an extra Object gives
 * kind 2 for WallpaperFragment. Kinds 0 and 1 wrap DbQueries.provider and read ThemesCallbacks
 * from it. Kind 2 builds a PresenterFactory on the main component's repositoryProvider. a() casts
 * its argument to the class its kind expects, so each instance must only be given that fragment
 * type.
 */
package app.injection;

import app.themepicker.ThemePickerFragment;

import app.viewstate.PresenterFactory;
import app.viewstate.WallpaperFragment;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesCallbacks;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter;

import schedulers.SchedulerProvider;

import database.DbQueries;

import appmodule.AppModule;

import locator.ServiceLocator;

import app.themepicker.presenter.ThemePickerPresenter;

import errors.FullScreenErrorPresenter;

import ui.activation.ProviderFactory;

public final class MainFragmentInjector implements hi.b_2 {

   // selects which fragment type a() injects
   public int kind;
   public final AppModule module;
   public final MainAppComponent mainComponent;
   /**
    * For kinds 0 and 1, get() is called on every injection; for kind 2 the provider object itself
    * is handed to the fragment.
    */
   public ij.a_2 provider;

   public MainFragmentInjector(AppModule module, MainAppComponent mainComponent) {
      this(module, mainComponent, (DummyInjectorTag)null);
   }

   public MainFragmentInjector(AppModule module, MainAppComponent mainComponent, int unused) {
      // The int value is ignored; only its type selects this overload and thus kind 1.
      this(module, mainComponent, (DummyProviderTag)null);
   }

   public MainFragmentInjector(AppModule module, MainAppComponent mainComponent, Object unused) {
      // The Object value is ignored; an Object argument selects kind 2.
      this(module, mainComponent, (DummyModuleTag)null);
   }

   public MainFragmentInjector(AppModule module, MainAppComponent mainComponent, DummyProviderTag dummy1) {
      kind = 1;
      this.module = module;
      this.mainComponent = mainComponent;
      provider = ii.b_2.b(DbQueries.provider);
   }

   public MainFragmentInjector(final AppModule module, final MainAppComponent mainComponent, DummyModuleTag dummy1) {
      kind = 2;
      this.module = module;
      this.mainComponent = mainComponent;
      ij.a_2 sessionProvider = (ij.a_2)module.sessionProvider;
      ij.a_2 dispatcherProvider = (ij.a_2)module.dispatcherProvider;
      ProviderFactory repositoryProvider = mainComponent.repositoryProvider;
      ij.a_2 preferencesProvider = (ij.a_2)module.preferencesProvider;
      // Shares the main component's repositoryProvider, so repository state is the same one the
      // activity's presenterFactory sees.
      provider = (ij.a_2)(new PresenterFactory(sessionProvider, dispatcherProvider, repositoryProvider, preferencesProvider, 0));
   }

   public MainFragmentInjector(AppModule module, MainAppComponent mainComponent, DummyInjectorTag dummy1) {
      kind = 0;
      this.module = module;
      this.mainComponent = mainComponent;
      provider = ii.b_2.b(DbQueries.provider);
   }

   @Override
   public final void a(Object instance) {
      // Any kind other than 0 or 1 falls to default and is treated as a WallpaperFragment.
      switch (kind) {
         case 0 -> {
            ThemePickerFragment fragment = (ThemePickerFragment)instance;
            // Every injection builds a new presenter and a new ErrorHandler through
            // MainAppComponent.createRepository.
            fragment.presenter = new ThemePickerPresenter((SchedulerProvider)((ij.a_2)module.preferencesProvider).get(), MainAppComponent.createRepository(mainComponent), ServiceLocator.themeRepository(), ServiceLocator.analytics(), (ThemesCallbacks)provider.get());
         }

         case 1 -> {
            ThemesFragment fragment = (ThemesFragment)instance;
            fragment.presenter = new ThemesPresenter(ServiceLocator.themeRepository(), (SchedulerProvider)((ij.a_2)module.preferencesProvider).get(), ServiceLocator.analytics(), (ThemesCallbacks)provider.get(), MainAppComponent.createRepository(mainComponent), ServiceLocator.themePreferences());
            // The fragment gets its own freshly built class-to-factory map from the main
            // component.
            fragment.dispatchingAndroidInjector = mainComponent.createDispatchingInjector();
            fragment.analytics = ServiceLocator.analytics();
         }

         default -> {
            WallpaperFragment fragment = (WallpaperFragment)instance;
            // The activity held by the main component doubles as the toolbar.
            fragment.mainAppToolbar = mainComponent.activity;
            fragment.themeRouter = provider;
            fragment.fullScreenErrorPresenter = new FullScreenErrorPresenter(25, null);
         }
      }
   }
}
