/*
 * Reacts to a change of the system primary clip by reading the clipboard text from the editor
 * connection, flagging the IME to show its clipboard toolbar, and passing that text to each
 * callback registered in the editor's listeners.
 */
package app.core.model;

import android.content.ClipboardManager;

import com.qualeren.keyboard.framework.MochaIME;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
  public final ImeEditorConnection editor;
  public final MochaIME ime;

  public ClipboardListener(ImeEditorConnection editor, MochaIME ime) {
    this.editor = editor;
    this.ime = ime;
  }

  @Override
  public final void onPrimaryClipChanged() {
    ImeEditorConnection editor = this.editor;
    Intrinsics.checkNotNullParameter(editor, "this$0");
    MochaIME ime = this.ime;
    Intrinsics.checkNotNullParameter(ime, "this$1");
    String text = editor.getClipboardText();
    // The flag is set before any callback runs, so callbacks already see it set.
    ime.showToolbarClipboard = true;
    // Iterate over a copy so listeners can unregister while being notified
    Iterable<?> listeners = CollectionsKt.toList(editor.listeners);
    Iterator<?> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      Function1 obj = (Function1) iterator.next();
      obj.invoke(text);
    }
  }
}
