/*
 * Builds the activity-level object graph for MainAppActivity and fills the activity's fields when
 * a(Object) is called with it. The constructor creates nine ComponentFactory objects, each given
 * this component and its own index from 0 to 8, and then three providers that depend on one
 * another: prefsProvider, then repositoryProvider, then presenterFactory.
 * createDispatchingInjector pairs the activity class and nine fragment classes with those
 * factories. createFragmentFactories pairs tab types with per-tab objects built on the activity's
 * fragment manager. The static createRepository builds a fresh ErrorHandler each time, and
 * MainFragmentInjector uses it too.
 */
package app.injection;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.l0_2;

import app.holder.TaggedHolder;
import app.model.StickerPackFragment;
import app.pager.Constants;
import app.pager.ThemesFragment2;
import app.startup.DependencyProvider;
import app.startup.TabList;
import app.themepicker.ThemePickerFragment;
import app.ui.adapters.HomeFragment;
import app.ui.adapters.HomeScreenConfig;
import app.ui.adapters.PresenterFactory;
import app.ui.adapters.MainNavItem;
import app.ui.adapters.SharedDefaults;
import app.viewstate.WallpaperFragment;
import app.wallpapers.WallpapersFragment;

import com.calsara.keyboard.CalsaraApplication;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment;

import app.utils.ToastHelper;
import app.utils.LinkNavigator;

import db.ContentPanelType;

import appmodule.AppModule;

import errors.ContextHolder;
import errors.ErrorHandler;
import errors.ServiceFactory;

import dagger.internal.DaggerCollections;

import injection.AppComponent;

import items.ItemFactory;

import java.util.Collections;
import java.util.Map;

import keyboard.stickers.StickerPacksFragment;

import locator.ServiceLocator;

import ui.activation.ActivationHistory;
import ui.activation.ProviderFactory;

import registry.ProviderRegistry;

import resources.Dimens;

import shop.ShopTab;

import tabs.TabType;

import telemetry.Telemetry;


import app.wallpaper.WallpaperPreviewDialog;

public final class MainAppComponent implements hi.b_2 {

   public final MainAppComponent self = this;
   public final AppModule appModule;
   public final MainAppActivity activity;
   public ProviderFactory prefsProvider;
   public ProviderFactory repositoryProvider;
   public PresenterFactory presenterFactory;
   /**
    * All nine fields share the ComponentFactory class and differ only in the index passed in the
    * constructor; createDispatchingInjector decides which fragment class each one serves.
    */
   public ComponentFactory homeFragmentFactory;
   public ComponentFactory themeFragmentFactory;
   public ComponentFactory stickerFragmentFactory;
   public ComponentFactory shopFragmentFactory;
   public ComponentFactory settingsFragmentFactory;
   public ComponentFactory themesFragmentInjector;
   public ComponentFactory emojiSearchFactory;
   public ComponentFactory customEmojiFactory;
   public ComponentFactory stickerPackFactory;

   public MainAppComponent(AppModule appModule, MainAppActivity activity) {
      this.appModule = appModule;
      this.activity = activity;
      homeFragmentFactory = new ComponentFactory(this, 0);
      themeFragmentFactory = new ComponentFactory(this, 1);
      stickerFragmentFactory = new ComponentFactory(this, 2);
      shopFragmentFactory = new ComponentFactory(this, 3);
      settingsFragmentFactory = new ComponentFactory(this, 4);
      themesFragmentInjector = new ComponentFactory(this, 5);
      emojiSearchFactory = new ComponentFactory(this, 6);
      customEmojiFactory = new ComponentFactory(this, 7);
      stickerPackFactory = new ComponentFactory(this, 8);
      // prefsProvider must exist before the next line, because repositoryProvider is built from
      // it.
      prefsProvider = ProviderFactory.createCase11((ij.a_2)appModule.sessionProvider, (ij.a_2)appModule.handlerProvider);
      repositoryProvider = ProviderFactory.createCase12(prefsProvider, ServiceFactory.forProvider((ij.a_2)appModule.sessionProvider));
      // presenterFactory depends on repositoryProvider, so these three lines must keep their
      // order; the clock comes from the static ContentPanelType.privateInstance, which must
      // already hold an AppComponent or the cast or the field access throws.
      presenterFactory = new PresenterFactory(repositoryProvider, (ij.a_2)appModule.preferencesProvider, new ProviderFactory((ij.a_2)appModule.sessionProvider, ProviderRegistry.locator, 9), (ij.a_2)appModule.dispatcherProvider, new ItemFactory(new DependencyProvider((ij.a_2)appModule.settingsProvider, 1), Dimens.dimensProvider, HomeScreenConfig::new, 1), ((AppComponent)ContentPanelType.privateInstance).clockProvider, HomeScreenConfig::new, Telemetry.analyticsProvider, 0);
   }

   @Override
   public final void a(Object target) {
      // Any target that is not a MainAppActivity makes this cast throw ClassCastException.
      MainAppActivity activity = (MainAppActivity)target;
      // createFragmentFactories runs twice, here and for screens, so navigator and screens get
      // separate maps whose Stickers and Shop entries are distinct objects.
      activity.navigator = new l0_2(3, this.createFragmentFactories());
      // This list names Home, Stickers and Themes in that order, while the factory maps also hold
      // a Shop entry.
      activity.configuration = new TabList(Dimens.toList(new TabType[]{TabType.Home, TabType.Stickers, TabType.Themes}));
      activity.androidInjector = this.createDispatchingInjector().injector;
      activity.screens = this.createFragmentFactories();
      ServiceLocator.analytics();
      // the provided value itself is not used here
      ((ij.a_2)appModule.configProvider).get();
      // The activation history is built on the application object, which must be a
      // CalsaraApplication for the cast to succeed.
      activity.collectData = new TaggedHolder(new ActivationHistory((CalsaraApplication)appModule.application));
   }

   /**
    * Each call builds a new map, both here and when MainFragmentInjector injects a ThemesFragment,
    * so callers never share one instance.
    */
   public final hi.c_2 createDispatchingInjector() {
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(10);
      map.put(MainAppActivity.class, (ij.a_2)appModule.activityInjector);
      // Pairing by class: HomeFragment gets index 0, ThemesFragment2 1, WallpapersFragment 2,
      // WallpaperFragment 3, WallpaperPreviewDialog 4, ThemesFragment 5, ThemePickerFragment 6,
      // StickerPacksFragment 7 and StickerPackFragment 8.
      map.put(HomeFragment.class, homeFragmentFactory);
      map.put(ThemesFragment2.class, themeFragmentFactory);
      map.put(WallpapersFragment.class, stickerFragmentFactory);
      map.put(WallpaperFragment.class, shopFragmentFactory);
      map.put(WallpaperPreviewDialog.class, settingsFragmentFactory);
      map.put(ThemesFragment.class, themesFragmentInjector);
      map.put(ThemePickerFragment.class, emojiSearchFactory);
      map.put(StickerPacksFragment.class, customEmojiFactory);
      map.put(StickerPackFragment.class, stickerPackFactory);
      // The class map is passed on read-only, and the second map handed to hi.c_2 is always empty.
      return new hi.c_2(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map), Collections.emptyMap());
   }

   /**
    * The fragment manager is read from the activity on each call, so every tab object built below
    * is tied to the activity given to the constructor.
    */
   public final FragmentManager getFragmentManager() {
      return activity.getSupportFragmentManager();
   }

   public final Map createFragmentFactories() {
      // The LinkedHashMap keeps insertion order, so iteration yields Home, Themes, Stickers and
      // then Shop.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
      map.put(TabType.Home, SharedDefaults.defaults.create(this.getFragmentManager()));
      map.put(TabType.Themes, Constants.defaultPadding.create(this.getFragmentManager()));
      map.put(TabType.Stickers, new MainNavItem(this.getFragmentManager(), 1));
      // Only the Shop tab is built from the storage of the global AppComponent rather than from
      // the fragment manager.
      LinkNavigator storage = ((AppComponent)ContentPanelType.privateInstance).getStorage();
      mm.y_2.q(storage);
      map.put(TabType.Shop, new ShopTab(storage));
      return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
   }

   /**
    * Fetches a Handler from handlerProvider at call time, and both the ToastHelper and the
    * ContextHolder wrap the same application object.
    */
   public static final ErrorHandler createRepository(final MainAppComponent component) {
      CalsaraApplication application = (CalsaraApplication)component.appModule.application;
      return new ErrorHandler(new ToastHelper(application, (Handler)((ij.a_2)component.appModule.handlerProvider).get()), new ContextHolder((CalsaraApplication)component.appModule.application));
   }
}
