/*
 * Click handler that passes one fixed emoji string to a one-argument callback each time its view
 * is clicked.
 */
package app.emoji;

import android.view.View;

import callbacks.Callback1;

import util.Intrinsics;

public final class EmojiClickListener implements View.OnClickListener {
  public final int taskId;
  public final Callback1 clickListener;
  public final String emoji;

  public EmojiClickListener(Callback1 clickListener, String emoji, int taskId) {
    this.taskId = taskId;
    this.clickListener = clickListener;
    this.emoji = emoji;
  }

  @Override
  public final void onClick(View v) {
    int id = taskId;
    String emojiText = emoji;
    Callback1 listener = clickListener;
    // Case 0 is labelled as the top emoji and any other id as the bottom one, but both branches do
    // the same thing: taskId 1 and taskId 7 behave identically, each invoking the listener with
    // the same stored emoji.
    switch (id) {
      case 0:
        Intrinsics.checkNotNullParameter(listener, "$clickListener");
        Intrinsics.checkNotNullParameter(emojiText, "$topEmoji");
        listener.invoke(emojiText);
        break;
      default:
        Intrinsics.checkNotNullParameter(listener, "$clickListener");
        Intrinsics.checkNotNullParameter(emojiText, "$bottomEmoji");
        listener.invoke(emojiText);
        break;
    }
  }
}
