/*
 * Reacts to the input method's lifecycle callbacks by wiring and unwiring its listeners and by
 * rebuilding its extra views. onStart subscribes to the IME's text-update stream and registers
 * storage, theme and editor listeners. onStop disposes that subscription and removes or nulls
 * those hooks. onReset reads the views and inset flags saved on the IME and attaches each one
 * again into the input ConstraintLayout, mostly through the views handler and partly inline with
 * ConstraintSet edits. All state lives on the shared MochaIME instance, and the handler keeps only
 * that reference.
 */
package app.core.model;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dispatch2.FunctionAdapter;
import app.themes2.KeyboardThemesRepository;
import app.ui2.ConsumerAdapter;
import app.ui.adapters.CallbackAdapter;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import injection.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulerHolder;
import io.reactivex.Observable;
import uithread.UiSchedulers;

public final class ImeLifecycleHandler implements LifecycleListener {

  /**
   * IME whose fields every callback reads or writes, so it has to be non-null from construction
   * onward.
   */
  public final MochaIME ime;

  public ImeLifecycleHandler(MochaIME ime) {
    this.ime = ime;
  }

  @Override public void onStart() {
    // Any earlier subscription is disposed first, so a repeated onStart does not leave two
    // subscribers on the text stream.
    if (this.ime.textChangedDisposable != null) {
      this.ime.textChangedDisposable.dispose();
    }
    Observable<String> distinctObservable = this.ime.textUpdatedSubject.distinctUntilChanged();
    // distinctUntilChanged drops consecutive repeated values. When the editor already holds text,
    // skip(1) also drops the first distinct value; with empty editor text nothing is skipped.
    Observable<String> observable = ((ImeEditorConnection) this.ime.getEditor()).getEditorText().length() > 0 ? distinctObservable.skip(1) : distinctObservable;
    // Upstream work is scheduled on the background scheduler and the consumer runs on the main
    // thread. The handle is stored on the IME so that onStop and the next onStart can dispose it.
    this.ime.textChangedDisposable = observable.subscribeOn(SchedulerHolder.BACKGROUND).observeOn(UiSchedulers.main()).subscribe(new ConsumerAdapter(24, new FunctionAdapter(this.ime, 16)));
    ((AppComponent) MochaIME.access$getDependenciesContainer(ime)).getStorage().completionListener = new androidx.activity.z_2(ime.getViewsHandler(), 17);
    ((KeyboardThemesRepository) ((AppComponent) MochaIME.access$getDependenciesContainer(ime)).getSessionManager()).addOnUpdateListener(new androidx.activity.z_2(ime, 18));
    ((ImeEditorConnection) this.ime.getEditor()).listeners.add(new CallbackAdapter(ime, 12));
  }

  @Override public void onStop() {
    // Stops text-update delivery. The handle stays in the field, and disposing it again in the
    // next onStart has no effect on an already disposed handle.
    if (this.ime.textChangedDisposable != null) {
      this.ime.textChangedDisposable.dispose();
    }
    ((ImeEditorConnection) this.ime.getEditor()).removeTextTypeCallback(new CallbackAdapter(ime,13));
    ((ImeEditorConnection) this.ime.getEditor()).removeTextTypeCallback(new CallbackAdapter(ime,14));
    ((ScreenNavigator) this.ime.getNavigator()).clear();
    ((AppComponent) MochaIME.access$getDependenciesContainer(ime)).getStorage().completionListener = null;
    ((KeyboardThemesRepository) ((AppComponent) MochaIME.access$getDependenciesContainer(ime)).getSessionManager()).removeOnUpdateListener(new androidx.activity.z_2(ime, 19));
    ((ImeEditorConnection) this.ime.getEditor()).listeners.remove(new CallbackAdapter(ime, 15));
  }

  @Override public void onPause() {
  }

  @Override public void onResume() {
    // The toolbar state is refreshed first, then the navigator is cleared the same way onStop
    // clears it.
    this.ime.updateForcedToolbarState();
    ((ScreenNavigator) this.ime.getNavigator()).clear();
  }

  @Override public void onFinish() {
  }

  @Override public void onReset() {
    // Each saved view is attached again in a fixed order: above the keyboard, above the keyboard
    // content, above the toolbar, overlay, keyboard content, over the keyboard and toolbar, over
    // the toolbar, below the keyboard, then full screen. Null fields are skipped.
    View view = this.ime.viewAboveKeyboard;
    if (view != null) {
      ((ImeViewLayoutManager) (this.ime.getViewsHandler())).showViewAboveKeyboard(view, this.ime.shouldAdjustInsetsByViewAboveKeyboard);
    }
    View view2 = this.ime.viewAboveKeyboardContent;
    if (view2 != null) {
      ViewsHandler viewsHandler = this.ime.getViewsHandler();
      // The inset flag is read here, before the fields below may be cleared.
      boolean z = this.ime.shouldAdjustInsetsByViewAboveKeyboardContent;
      ImeViewLayoutManager layoutManager = (ImeViewLayoutManager) viewsHandler;
      // The handler's own IME reference holds the view that is currently attached. That view is
      // detached and its fields cleared first, because addView rejects a child that still has a
      // parent.
      MochaIME handlerIme = ((ImeViewLayoutManager) viewsHandler).ime;
      View pasteView = handlerIme.viewAboveKeyboardContent;
      if (pasteView != null) {
        ViewGroup group = null;
        ViewParent parent = pasteView.getParent();
        if (parent instanceof ViewGroup) {
          group = (ViewGroup) parent;
        }
        if (group != null) {
          group.removeView(pasteView);
        }
        handlerIme.viewAboveKeyboardContent = null;
        handlerIme.shouldAdjustInsetsByViewAboveKeyboardContent = false;
      }

      View keyboardContentView = layoutManager.getKeyboardContentView();
      // The new view is anchored to the keyboard content view, so without it there is nothing to
      // constrain against and an IllegalStateException is thrown.
      if (keyboardContentView == null) {
        throw new IllegalStateException();
      } else {
        ConstraintLayout constraintLayout = handlerIme.inputView;


        // When inputView is null, the old view has already been removed and the fields stay
        // cleared, so nothing is shown above the content.
        if (constraintLayout != null) {
          MochaIME.access$assignIdIfNeeded(handlerIme, view2);
          ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
          if (layoutParams == null) {
            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height, used only when the view
            // carries no layout params.
            layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
          }

          constraintLayout.addView(view2, layoutParams);
          view2.setClickable(true);
          ConstraintSet constraintSet = new ConstraintSet();
          constraintSet.clone(constraintLayout);
          // Side 4 is BOTTOM and side 3 is TOP, so the view's bottom sits on the keyboard
          // content's top. The set is cloned from the live layout so the existing constraints of
          // the other children are kept.
          constraintSet.connect(view2.getId(), 4, keyboardContentView.getId(), 3);
          constraintSet.applyTo(constraintLayout);
          handlerIme.viewAboveKeyboardContent = view2;
          // The fields are recorded only after a successful attach, using the flag read before
          // clearing.
          handlerIme.shouldAdjustInsetsByViewAboveKeyboardContent = z;
        }
      }
    }

    View view3 = this.ime.viewAboveToolbar;
    if (view3 != null) {
      ((ImeViewLayoutManager) (this.ime.getViewsHandler())).showViewAboveToolbar(view3, this.ime.shouldAdjustInsetsByViewAboveToolbar);
    }
    View view4 = this.ime.overlay;
    if (view4 != null) {
      MochaIME._access$showOverlayView(this.ime, view4);
    }
    View view5 = this.ime.keyboardContent;
    if (view5 != null) {
      ((ImeViewLayoutManager) (this.ime.getViewsHandler())).showKeyboardContent(view5);
    }
    View view6 = this.ime.viewOverKeyboardAndToolbar;
    if (view6 != null) {
      ((ImeViewLayoutManager) (this.ime.getViewsHandler())).showViewOverKeyboardAndToolbar(view6);
    }
    View view7 = this.ime.viewOverToolbar;
    if (view7 != null) {
      ImeViewLayoutManager viewsHandler = (ImeViewLayoutManager) this.ime.getViewsHandler();
      MochaIME handlerIme = viewsHandler.ime;
      View oldView = handlerIme.viewOverToolbar;
      if (oldView != null) {
        ViewGroup group = null;
        ViewParent parent = oldView.getParent();
        if (parent instanceof ViewGroup) {
          group = (ViewGroup) parent;
        }
        if (group != null) {
          group.removeView(oldView);
        }
        handlerIme.viewOverToolbar = null;
      }

      ConstraintLayout constraintLayout = handlerIme.inputView;
      if (constraintLayout != null) {
        ViewGroup.LayoutParams layoutParams = view7.getLayoutParams();
        if (layoutParams == null) {
          // A height of 0 means match-constraint, so the height comes from the two toolbar
          // constraints below.
          layoutParams = new ConstraintLayout.LayoutParams(-1, 0);
        }
        MochaIME.access$assignIdIfNeeded(handlerIme, view7);
        constraintLayout.addView(view7, layoutParams);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // Tying bottom to bottom and top to top makes the view span exactly the toolbar's vertical
        // extent.
        constraintSet.connect(view7.getId(), 4, R.id.toolbar, 4);
        constraintSet.connect(view7.getId(), 3, R.id.toolbar, 3);
        constraintSet.applyTo(constraintLayout);
        handlerIme.viewOverToolbar = view7;
      }

    }
    View view8 = this.ime.viewBelowKeyboard;
    if (view8 != null) {
      ImeViewLayoutManager viewsHandler = (ImeViewLayoutManager) this.ime.getViewsHandler();
      MochaIME handlerIme = viewsHandler.ime;

      View oldView = handlerIme.viewBelowKeyboard;
      // The previous below-keyboard view is removed only when inputView exists. The keyboard
      // view's bottom is then anchored to the parent again (id 0), so it does not stay tied to a
      // removed view.
      if (oldView != null) {
        ConstraintLayout constraintLayout = handlerIme.inputView;
        if (constraintLayout != null) {
          ViewGroup group = null;
          ViewParent parent = oldView.getParent();
          if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
          }
          if (group != null) {
            group.removeView(oldView);
          }
          handlerIme.viewBelowKeyboard = null;
          ConstraintSet constraintSet = new ConstraintSet();
          constraintSet.clone(constraintLayout);
          constraintSet.clear(R.id.keyboard_view, 4);
          constraintSet.connect(R.id.keyboard_view, 4, 0, 4);
          constraintSet.applyTo(constraintLayout);
        }
      }
      ConstraintLayout constraintLayout = handlerIme.inputView;
      if (constraintLayout != null) {
        ViewGroup.LayoutParams layoutParams = view8.getLayoutParams();
        if (layoutParams == null) {
          layoutParams = new ConstraintLayout.LayoutParams(-1, 0);
        }
        MochaIME.access$assignIdIfNeeded(handlerIme, view8);
        constraintLayout.addView(view8, layoutParams);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.connect(view8.getId(), 4, 0, 4);
        // The new view sits at the parent's bottom and the keyboard view's bottom moves onto its
        // top. For example, a view 48 pixels high makes the keyboard end 48 pixels above the
        // parent's bottom.
        constraintSet.connect(R.id.keyboard_view, 4, view8.getId(), 3);
        constraintSet.applyTo(constraintLayout);
        handlerIme.viewBelowKeyboard = view8;
      }

    }
    View view9 = this.ime.fullScreenView;
    if (view9 != null) {
      ((ImeViewLayoutManager) (this.ime.getViewsHandler())).showFullScreenView(view9);
    }
    // A restored toolbar state requires the toolbar view to exist. Otherwise the
    // uninitialized-property exception is raised, and the throw null after it is never reached
    // because that call always throws.
    ToolbarState toolbarState = this.ime.restoredToolbarState;
    if (toolbarState != null) {
      ToolbarView toolbarView = this.ime.toolbarView;
      if (toolbarView != null) {
        toolbarView.setState(toolbarState);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("toolbarView");
        throw null;
      }
    }
  }

  @Override public void onInit() {
  }

  @Override public void onDestroy() {
  }
}
