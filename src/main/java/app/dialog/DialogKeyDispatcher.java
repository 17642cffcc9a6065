package app.dialog;

import android.view.KeyEvent;

import app.viewtree.KeyEventDispatcher;

/**
 * A {@link KeyEventDispatcher} that hands key events to the superclass key handling of an
 * {@link AppCompatDialog}.
 */
public final class DialogKeyDispatcher implements KeyEventDispatcher {

  /**
   * Held by strong reference, so the dialog stays reachable while this dispatcher is.
   */
  public final AppCompatDialog dialog;

  public DialogKeyDispatcher(AppCompatDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean superDispatchKeyEvent(KeyEvent event) {
    return dialog.superDispatchKeyEvent(event);
  }
}
