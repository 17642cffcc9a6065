/*
 * Handles IME editor actions for one of two owners, picked by kind. Kind 0 handles a SearchPanel's
 * search field and reacts only to the search action. Any other kind treats the owner as a
 * ChatScreenPresenter and sends the typed text on the send action. Returning false for other
 * actions leaves them to default handling.
 */
package app.emoji.suggestions;

import android.view.KeyEvent;
import android.widget.TextView;

import app.recompose.ChatScreenPresenter;
import chat.SendTextTask;
import app.recompose.JalbedorTextViewModel;

import coroutines.ViewUtilsKt;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final int kind;
   public final Object owner;

   public EditorActionListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
      boolean handled = true;
      Object owner = this.owner;
      switch (this.kind) {
         case 0: {
            SearchPanel panel = (SearchPanel) owner;
            // 3 is the search IME action
            if (actionId != 3) {
               handled = false;
            }

            if (handled) {
               // Runs the function the panel returns from getDragBarColor; the function is fetched
               // anew on every search action.
               panel.getDragBarColor().invoke();
            }

            return handled;
         }
         default: {
            ChatScreenPresenter presenter = (ChatScreenPresenter) owner;
            // 4 is the send IME action
            if (actionId != 4) {
               handled = false;
            }

            if (handled) {
               String text = view.getText().toString();
               JalbedorTextViewModel viewModel = presenter.viewModel;
               SendTextTask task = new SendTextTask(viewModel, text, null);
               // The send runs as a coroutine on the view model's scope and main dispatcher. The
               // text is read before launch, so later edits do not change what is sent.
               ViewUtilsKt.launch(viewModel.scope, viewModel.mainDispatcher, task, 2);
            }

            return handled;
         }
      }
   }
}
