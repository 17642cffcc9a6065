/*
 * Builds the per-IME dependency graph on top of AppComponent, combining the app's shared providers
 * with the running MochaIME instance. The constructor wires three providers, and one of them,
 * handlerProvider, mixes app-level providers with a StartupProvider built over the IME itself. The
 * KeyboardHost getters fetch their object from mochaIme on every call rather than caching it, and
 * createKeyboardHandler assembles an ExpandedButtonsPresenter from those getters, the local
 * providers and app-level services.
 */
package injection;

import analytics.Analytics;
import analytics.KeyboardAnalytics;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.ViewsHandler;
import app.core.model.Toolbar2;
import app.core.model.KeysHandler;
import app.emoji.panel.ExpandedButtonsPresenter;
import app.emoji.panel.NestedButtonsItem;
import app.emoji.panel.ToggleState;
import app.keyboard.SwitchingProvider;
import app.startup.StartupProvider;
import app.themes2.KeyboardThemesRepository;

import audio.AudioLog;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;
import app.internal.RateLimitOverlayBinding;

import ime.MochaIMEHolder;

import queries.DbQueries;

import services.ThemeLookup;

import viewutils.ViewUtilsKt;

import wi.q_2;

public final class ImeComponent implements ImeGraph {
  /**
   * Supplies the app Context, serviceRegistry and the theme and themes providers used both in the
   * constructor and in createKeyboardHandler.
   */
  public final AppComponent appComponent;
  public ij.a_2 eventsProvider;
  public ij.a_2 handlerProvider;
  public ij.a_2 keyboardAnalyticsProvider;
  public final MochaIME mochaIme;

  public ImeComponent(AppComponent appComponent2, MochaIME mochaIME) {
    this.appComponent = appComponent2;
    this.mochaIme = mochaIME;
    // The IME itself and the app serviceRegistry are each wrapped in a StartupProvider here; both
    // become inputs to the SwitchingProvider below.
    StartupProvider startupProvider = new StartupProvider(ii.d_2.a(this.mochaIme), 5);
    StartupProvider startupProvider2 = new StartupProvider(appComponent2.serviceRegistry, 2);
    // The value of handlerProvider serves as KeyboardAnalytics both in getKeyboardAnalytics and as
    // the last argument of createKeyboardHandler.
    this.handlerProvider =
        ii.b_2.b(
            new SwitchingProvider(
                appComponent2.serviceRegistry,
                appComponent2.themeProvider,
                startupProvider,
                appComponent2.themesProvider,
                AudioLog.source,
                app.keyboard.TypingSessionHolder::new,
                null,
                null,
                startupProvider2,
                null,
                0));
    this.keyboardAnalyticsProvider = ii.b_2.b(ViewUtilsKt.provider);
    this.eventsProvider = ii.b_2.b(DbQueries.provider);
  }

  @Override // app.core.model.KeyboardHost
  public final EditorAccess getEditor() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    // Read from mochaIme on each call, so the value reflects the IME's current editor rather than
    // one captured when this component was built; the other host getters follow the same pattern.
    EditorAccess editor = mochaIME.getEditor();
    MochaIMEHolder.checkNotNull(editor);
    return editor;
  }

  @Override // app.core.model.KeyboardHost
  public final ImeLanguagesProvider getImeLanguagesProvider() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    ImeLanguagesProvider imeLanguagesProvider = mochaIME.getImeLanguagesProvider();
    MochaIMEHolder.checkNotNull(imeLanguagesProvider);
    return imeLanguagesProvider;
  }

  @Override // app.core.model.KeyboardHost
  public final KeyboardAnalytics getKeyboardAnalytics() {
    // Unlike the other host getters this does not go to mochaIme; it casts the handlerProvider
    // value, so a provider yielding another type would fail with ClassCastException.
    return (KeyboardAnalytics) this.handlerProvider.get();
  }

  @Override // app.core.model.KeyboardHost
  public final KeysHandler getKeysHandler() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    KeysHandler keysHandler = mochaIME.getKeysHandler();
    MochaIMEHolder.checkNotNull(keysHandler);
    return keysHandler;
  }

  @Override // app.core.model.KeyboardHost
  public final ButtonListenerRegistry getLifecycleOwner() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    ButtonListenerRegistry lifecycleOwner = mochaIME.getLifecycleOwner();
    MochaIMEHolder.checkNotNull(lifecycleOwner);
    return lifecycleOwner;
  }

  @Override // app.core.model.KeyboardHost
  public final KeyboardMarker getNavigator() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    KeyboardMarker navigator = mochaIME.getNavigator();
    MochaIMEHolder.checkNotNull(navigator);
    return navigator;
  }

  @Override // app.core.model.KeyboardHost
  public final RichInputMethodManager getRichInputMethodManager() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    RichInputMethodManager richInputMethodManager = mochaIME.getRichInputMethodManager();
    MochaIMEHolder.checkNotNull(richInputMethodManager);
    return richInputMethodManager;
  }

  @Override // app.core.model.KeyboardHost
  public final Toolbar2 getToolbar() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    Toolbar2 toolbar = mochaIME.getToolbar();
    MochaIMEHolder.checkNotNull(toolbar);
    return toolbar;
  }

  @Override // app.core.model.KeyboardHost
  public final ViewsHandler getViewsHandler() {
    MochaIME mochaIME = this.mochaIme;
    q_2.q(mochaIME, "mochaIME");
    ViewsHandler viewsHandler = mochaIME.getViewsHandler();
    MochaIMEHolder.checkNotNull(viewsHandler);
    return viewsHandler;
  }

  /**
   * The four host getters called in the argument list each read mochaIme afresh, so the presenter
   * receives the IME's objects as they are at the moment of this call.
   */
  public final ExpandedButtonsPresenter createKeyboardHandler() {
    // The RateLimitOverlayBinding here is the app.internal one, built from the app Context, the
    // themes repository and a ThemeLookup over that repository, matching
    // AppComponent.createThemeService; each call builds a new binding and a new presenter.
    return new ExpandedButtonsPresenter(
        (NestedButtonsItem) this.keyboardAnalyticsProvider.get(),
        new RateLimitOverlayBinding(
            this.appComponent.appContext,
            (KeyboardThemesRepository)
                this.appComponent.themesProvider.get(),
            new ThemeLookup(
                (KeyboardThemesRepository)
                    this.appComponent.themesProvider.get())),
        this.appComponent.appContext,
        getViewsHandler(),
        getLifecycleOwner(),
        getNavigator(),
        (ToggleState) this.eventsProvider.get(),
        (Analytics) this.appComponent.themeProvider.get(),
        (KeyboardAnalytics) this.handlerProvider.get());
  }
}
