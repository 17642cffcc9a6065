/*
 * Runs one search session over an emoji or vibes screen; subclasses supply the data sources,
 * thresholds, search request and screen display. reset() starts a session with a fresh disposable
 * bag, a saved toolbar state, a newly bound screen, a results subscription, and lifecycle and
 * popup registration. dismiss() undoes these and needs reset() to have run first, since the bag
 * and saved state are set only there. Text changes launch cancellable coroutine searches in the
 * presenter's scope. Accepted items and suggestion lists run as Rx streams on a background
 * scheduler, observed on the main one.
 */
package app.emoji.suggestions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import app.ui2.ConsumerAdapter;

import browser.BrowserPopupLifecycleOwner;

import checks.RuntimeChecks;

import completable.SearchRequest;
import completable.SubscribeOnOperator;

import kotlin.coroutines.Continuation;

import coroutines.CancellableJob;
import coroutines.IoDispatcher;
import coroutines.LaunchedJob;
import coroutines.RuntimeHelpers;

import decorations.PresenterErrorCallback;

import app.livescore.util.DisplayMetricsUtils;

import io.reactivex.disposables.Disposable;
import disposables.DisposableBag;

import errors.ErrorHandler;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListener;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ScreenNavigator;
import app.core.model.SimpleToolbarState;
import app.core.model.Toolbar2;
import app.core.model.ToolbarState;
import app.core.model.ToolbarStateController;
import app.core.model.ViewsHandler;

import inject.InstanceProvider;

import java.util.ArrayList;
import java.util.List;

import listeners.FocusListenerAdapter;

import observers.ConsumerSubscription;
import observers.SubscriptionHandle;

import app.keyboard2.ItemCallback;
import app.keyboard2.SuggestionView;

import io.reactivex.Completable;
import io.reactivex.Single;

import scheduling.ObservableDefaults;
import schedulers.SchedulerProvider;

import schedulers.AppSchedulers;

import scope.PresenterScope;

import app.items.BindableItem;

import single.SchedulingOperator;
import single.SuggestionsSource;

import support.Dimens;

import text.StringUtilsKt;

import shimmer.KeyboardBackgroundDrawables;

import coroutines.ViewUtilsKt;

public abstract class VibesSearchPresenter implements ItemCallback, LifecycleListener {
   /**
    * Holds the coroutine for the latest query. A new text change or dismiss cancels it, so an
    * older query's search is cancelled before a newer one starts.
    */
   public LaunchedJob searchJob;
   /**
    * Created in reset() and read only through getDisposables(), which throws until then.
    */
   public DisposableBag disposables;
   public Disposable pendingDisposable;
   /**
    * allItems and sections cache the last loaded lists. bindScreen replays them on each new
    * screen, and dismiss clears them.
    */
   public List allItems;
   /**
    * The section to mark selected again when the query is cleared or falls below the minimum
    * length.
    */
   public BindableItem selectedSection;
   public VibesScreenView screen;
   public List sections;
   /**
    * Held so subscribeResults can remove its previous subscription from the bag before adding a
    * new one.
    */
   public ConsumerSubscription suggestionsDisposable;
   /**
    * Plays the same role for the search request started by acceptItem.
    */
   public SubscriptionHandle queryDisposable;
   /**
    * Toolbar state captured in reset() and restored by dismiss(); dismiss throws if it was never
    * captured.
    */
   public ToolbarState savedToolbarState;
   public boolean searchActive;
   /**
    * When true, acceptItem restores the original input connection and subscribeResults routes
    * input into the search field. Both onReset and dismiss set it back to false.
    */
   public boolean keyboardShown;
   public final Context context;
   public final Toolbar2 toolbar;
   public final EditorAccess editor;
   public final ButtonListenerRegistry lifecycleOwner;
   public final SchedulerProvider schedulers;
   public final KeyboardMarker navigator;
   public final ErrorHandler errorPresenter;
   public final ViewsHandler viewsHandler;
   public final BaseEmojiEditorController button;
   public final KeyboardBackgroundDrawables styles;
   public final InstanceProvider viewProvider;
   public final BrowserPopupLifecycleOwner browserPopupLifecycleOwner;
   public final PresenterScope scope;
   public final FocusListenerAdapter focusListener;

   public VibesSearchPresenter(IoDispatcher mainDispatcher,
                               Context context,
                               Toolbar2 toolbar,
                               EditorAccess editor,
                               ButtonListenerRegistry lifecycleOwner,
                               SchedulerProvider schedulers,
                               KeyboardMarker navigator,
                               ErrorHandler errorPresenter,
                               ViewsHandler viewsHandler,
                               BaseEmojiEditorController button,
                               KeyboardBackgroundDrawables styles,
                               InstanceProvider viewProvider,
                               BrowserPopupLifecycleOwner browserPopupLifecycleOwner) {
      this.context = context;
      this.toolbar = toolbar;
      this.editor = editor;
      this.lifecycleOwner = lifecycleOwner;
      this.schedulers = schedulers;
      this.navigator = navigator;
      this.errorPresenter = errorPresenter;
      this.viewsHandler = viewsHandler;
      this.button = button;
      this.styles = styles;
      this.viewProvider = viewProvider;
      this.browserPopupLifecycleOwner = browserPopupLifecycleOwner;
      // The scope pairs the given dispatcher with a fresh job, and dismiss cancels its context as
      // a whole.
      this.scope = RuntimeHelpers.createScope(ViewUtilsKt.plus(mainDispatcher, Dimens.newJob()));
      // One focus listener serves every bound screen: bindScreen attaches it to each new search
      // field and dismiss detaches it.
      this.focusListener = new FocusListenerAdapter(this, 2);
   }

   public final void showError(Throwable error) {
      this.errorPresenter.showError(error);
      ((ScreenNavigator) this.navigator).clear();
   }

   public final void bindScreen() {
      // The previous screen is reset before another is fetched, so its keyboard views, input
      // connection and preview frame do not linger.
      VibesScreenView previous = this.screen;
      if (previous != null) {
         previous.reset();
      }

      VibesScreenView view = (VibesScreenView) this.viewProvider.get();
      view.setCallback(this);
      view.onUpdate(this.createItem());
      // Cached sections and items go straight to the new screen, so a rebind shows earlier results
      // without reloading them. A null cache skips its step.
      List sections = this.sections;
      SearchPanel panel = view.screenHandler;
      if (sections != null) {
         panel.showSuggestions(sections);
      }

      List items = this.allItems;
      if (items != null) {
         view.showSuggestions(items);
      }

      view.getSearchField().setOnFocusChangeListener(this.focusListener);
      View vibes = panel.getBinding().vibes;
      vibes.setVisibility(0);
      // The screen is stored only after it is fully set up, so showScreen, which runs next, finds
      // it in place.
      this.screen = view;
      // The search results' preview views are made where the search field shows (not in landscape,
      // as SearchPanel.attach decides).
      if (!DisplayMetricsUtils.isLandscape(this.context)) {
         this.showScreen();
      }
   }

   @Override
   public void dismiss() {
      // Coroutines are cancelled before anything else. Then the screen is detached and reset, the
      // input and layout hooks are removed, the Rx subscriptions are disposed and the caches are
      // cleared.
      RuntimeChecks.cancelContext(this.scope.context);
      CancellableJob job = this.searchJob;
      if (job != null) {
         job.cancel(null);
      }

      VibesScreenView screen = this.screen;
      View searchField;
      if (screen != null) {
         searchField = screen.getSearchField();
      } else {
         searchField = null;
      }

      if (searchField != null) {
         searchField.setOnFocusChangeListener(null);
      }

      VibesScreenView current = this.screen;
      if (current != null) {
         current.reset();
      }

      this.screen = null;
      // For removal, a fresh BoundReferenceFunction is built with the same target and kind as the
      // one subscribeResults added.
      BoundReferenceFunction callback = new BoundReferenceFunction(this, 2);
      ImeEditorConnection connection = (ImeEditorConnection) this.editor;
      connection.removeTextTypeCallback(callback);
      ImeViewLayoutManager layoutManager = (ImeViewLayoutManager) this.viewsHandler;
      layoutManager.removeViewAboveToolbar();
      this.getDisposables().dispose();
      this.allItems = null;
      this.sections = null;
      this.selectedSection = null;
      layoutManager.removeKeyboardContent();
      // Restores the toolbar state saved in reset(); if reset() never ran, this throws for
      // toolbarState.
      ToolbarState state = this.savedToolbarState;
      if (state == null) {
         RuntimeChecks.throwUninitialized("toolbarState");
         throw null;
      }

      ((ToolbarStateController) this.toolbar).setState(state);
      this.button.setActive(false);
      this.searchActive = false;
      this.keyboardShown = false;
      connection.restoreInputConnection();
      ((LifecycleListenerRegistry) this.lifecycleOwner).removeLifecycleListener(this);
      // Key 10 is enabled again here because onSearchTextChanged may have disabled it for a short
      // query.
      connection.setKeyEnabled(10, true);
      this.browserPopupLifecycleOwner.listeners.remove(this);
   }

   @Override
   public final void onInit() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public void reset() {
      // The bag must exist before subscribeSuggestions runs below, since that method adds to it
      // through getDisposables().
      this.disposables = new DisposableBag(0);
      this.button.setActive(true);
      ToolbarStateController controller = (ToolbarStateController) this.toolbar;
      // The current state is saved before the toolbar is set to IDLE, so dismiss can put it back.
      this.savedToolbarState = controller.state;
      controller.setState(SimpleToolbarState.IDLE);
      this.bindScreen();
      this.subscribeSuggestions();
      ((LifecycleListenerRegistry) this.lifecycleOwner).addLifecycleListener(this);
      this.browserPopupLifecycleOwner.listeners.add(this);
   }

   @Override
   public void acceptItem(Object emoji) {
      // Only the latest search request is tracked; an earlier one is removed from the bag first.
      SubscriptionHandle previous = this.queryDisposable;
      if (previous != null) {
         this.getDisposables().remove(previous);
      }

      if (this.keyboardShown) {
         ((ImeEditorConnection) this.editor).restoreInputConnection();
      }

      SearchRequest request = this.requestSearch(emoji);
      AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
      // The request runs on the background scheduler and reports on the main one. Completion goes
      // to DatabaseProxy and errors go to the error presenter.
      Completable task = new SubscribeOnOperator(request, appSchedulers.background(), 0).observeOn(appSchedulers.main());
      DatabaseProxy onComplete = new DatabaseProxy(this);
      BoundReferenceFunction errorFunction = new BoundReferenceFunction(this.errorPresenter, 5);
      CallbackAdapter onError = new CallbackAdapter(0, errorFunction);
      SubscriptionHandle observer = new SubscriptionHandle(0, onError, onComplete);
      task.subscribe(observer);
      this.getDisposables().add(observer);
      this.queryDisposable = observer;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public void onReset() {
      // A host reset clears both flags and rebinds the screen, which replays the cached sections
      // and items.
      this.searchActive = false;
      this.keyboardShown = false;
      this.bindScreen();
   }

   @Override
   public final void onFinish() {
   }

   public final DisposableBag getDisposables() {
      DisposableBag disposables = this.disposables;
      // Throws for an uninitialized compositeDisposable if reset() has not run yet.
      if (disposables == null) {
         RuntimeChecks.throwUninitialized("compositeDisposable");
         throw null;
      }

      return disposables;
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   public final void subscribeSuggestions() {
      // Results load on the background scheduler and arrive on the main one. Unlike the
      // subscribeResults subscription, this one is not kept in a field, so it stays in the bag
      // until dismiss disposes the bag.
      Single source = this.getResultsSource();
      AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
      SchedulingOperator subscribed = new SchedulingOperator(source, appSchedulers.background(), 0);
      Single observed = new SchedulingOperator(subscribed, appSchedulers.main(), 1);
      ConsumerAdapter onSuccess = new ConsumerAdapter(28, new SuggestionsUpdateLambda(this, 0));
      ConsumerAdapter onError = new ConsumerAdapter(29, new PresenterErrorCallback(this, 29));
      ConsumerSubscription observer = new ConsumerSubscription(onSuccess, onError);
      observed.subscribe(observer);
      this.getDisposables().add(observer);
   }

   public final void clearSearch() {
      ImeEditorConnection connection = (ImeEditorConnection) this.editor;
      // Any composing text is finished first. Deleting up to Integer.MAX_VALUE characters on each
      // side of the cursor then empties the text of the IME's current input connection.
      InputConnection ic = connection.ime.getCurrentInputConnection();
      ic.finishComposingText();
      ic.deleteSurroundingText(Integer.MAX_VALUE, Integer.MAX_VALUE);
      ic.commitText("", "".length());
      VibesScreenView screen = this.screen;
      if (screen != null) {
         screen.screenHandler.getBinding().search.setText(null);
      }

      VibesScreenView current = this.screen;
      if (current != null) {
         View clear = current.screenHandler.getBinding().searchClear;
         clear.setVisibility(8);
      }

      List items = this.allItems;
      if (items != null) {
         SuggestionView view = this.screen;
         if (view != null) {
            view.showSuggestions(items);
         }
      }

      BindableItem section = this.selectedSection;
      if (section != null) {
         section.setSelected(true);
      }

      this.onSearchCleared();
   }

   public final void onSearchTextChanged(CharSequence content) {
      // Any search still running for the previous text is cancelled before this text is handled.
      CancellableJob job = this.searchJob;
      if (job != null) {
         job.cancel(null);
      }

      // Key 10 is enabled by the raw text length, while the search threshold below uses the
      // trimmed length, so the two checks can disagree.
      boolean enabled = content.toString().length() >= this.getMinQueryLength();
      ((ImeEditorConnection) this.editor).setKeyEnabled(10, enabled);
      // The clear button shows whenever the field holds any text, even text too short to search.
      if (content.length() == 0) {
         VibesScreenView screen = this.screen;
         if (screen != null) {
            View clear = screen.screenHandler.getBinding().searchClear;
            clear.setVisibility(8);
         }
      } else {
         VibesScreenView screen = this.screen;
         if (screen != null) {
            View clear = screen.screenHandler.getBinding().searchClear;
            clear.setVisibility(0);
         }
      }

      // Example with a minimum length of 3: "ab" takes this branch, which restores the preview
      // list, cached items and selected section. "abc" takes the else branch, which deselects the
      // section and launches a SuggestionLoader for it in the presenter's scope.
      if (StringUtilsKt.trim(content).length() < this.getMinQueryLength()) {
         this.onSearchCleared();
         VibesScreenView screen = this.screen;
         if (screen != null) {
            screen.showPreviewList();
         }

         List items = this.allItems;
         if (items != null) {
            SuggestionView view = this.screen;
            if (view != null) {
               view.showSuggestions(items);
            }
         }

         BindableItem section = this.selectedSection;
         if (section != null) {
            section.setSelected(true);
         }
      } else {
         BindableItem section = this.selectedSection;
         if (section != null) {
            section.setSelected(false);
         }

         SuggestionLoader loader = new SuggestionLoader(this, content, null);
         // The returned job is kept so the next text change or dismiss can cancel it.
         this.searchJob = ViewUtilsKt.launch(this.scope, null, loader, 3);
      }
   }

   /**
    * When the keyboard is shown, typing is routed into the search field, whose text changes run the
    * search. Any earlier suggestions
    * subscription is dropped so only one result stream updates the view.
    */
   public void subscribeResults() {
      if (this.keyboardShown) {
         VibesScreenView screen = this.screen;
         if (screen != null) {
            TextView searchField = screen.getSearchField();
            ((ImeEditorConnection) this.editor).replaceInputConnection(searchField);
            ((ImeEditorConnection) this.editor).addTextTypeCallback(new BoundReferenceFunction(this, 2));
         }
      }

      ConsumerSubscription previous = this.suggestionsDisposable;
      if (previous != null) {
         this.getDisposables().remove(previous);
      }

      // The source is subscribed on the background scheduler and observed on the main one.
      // Successes update the view through SuggestionsUpdateLambda kind 1, and errors go to the
      // ObservableDefaults handler.
      SuggestionsSource source = this.getSuggestionsSource();
      AppSchedulers appSchedulers = (AppSchedulers) this.schedulers;
      SchedulingOperator subscribed = new SchedulingOperator(source, appSchedulers.background(), 0);
      Single observed = new SchedulingOperator(subscribed, appSchedulers.main(), 1);
      CallbackAdapter onSuccess = new CallbackAdapter(1, new SuggestionsUpdateLambda(this, 1));
      CallbackAdapter onError = new CallbackAdapter(2, new BoundReferenceFunction(ObservableDefaults.INSTANCE, 6));
      ConsumerSubscription observer = new ConsumerSubscription(onSuccess, onError);
      observed.subscribe(observer);
      this.getDisposables().add(observer);
      this.suggestionsDisposable = observer;
   }

   public void selectSection(BindableItem section, Integer timeFrame, boolean performClick) {
      // Only the latest pending disposable is tracked; an earlier one is removed from the bag
      // first.
      Disposable pending = this.pendingDisposable;
      if (pending != null) {
         this.getDisposables().remove(pending);
      }

      List sections = this.sections;
      if (sections != null) {
         // The panel receives the section's index in the cached list and selects that position.
         int position = sections.indexOf(section);
         VibesScreenView screen = this.screen;
         if (screen != null) {
            screen.screenHandler.selectItem(position);
         }
      }

      List allSections = this.sections;
      if (allSections != null) {
         // Each section's selected flag comes from an equality check, so the given section is
         // marked and every other one is unmarked.
         for (BindableItem item : (List<BindableItem>) allSections) {
            item.setSelected(RuntimeChecks.areEqual(item, section));
         }
      }
   }

   public abstract Object search(CharSequence query, Continuation continuation);

   /**
    * Feeds subscribeResults.
    */
   public abstract SuggestionsSource getSuggestionsSource();

   /**
    * Feeds subscribeSuggestions.
    */
   public abstract Single getResultsSource();

   /**
    * Minimum query length, used both to enable key 10 and as the threshold that starts a search.
    */
   public abstract int getMinQueryLength();

   /**
    * Called whenever the query is cleared or drops below the minimum length.
    */
   public abstract void onSearchCleared();

   public abstract ArrayList buildItems(int position, List items);

   public abstract Single getFilterSource(CharSequence query);

   /**
    * Builds the request that acceptItem runs for an accepted item.
    */
   public abstract SearchRequest requestSearch(Object item);

   /**
    * Called from bindScreen only when the device is not in landscape.
    */
   public abstract void showScreen();
}
