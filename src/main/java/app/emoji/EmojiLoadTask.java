/*
 * Single-shot source that reads the recent-emoji store of an EmojiRepository and reports through
 * an Rx SingleEmitter. taskId 0 emits the stored recents converted to Emoji objects tagged with
 * category id "recent"; any other id emits whether the store holds at least one recent emoji. A
 * Throwable from either branch goes to onError instead of propagating.
 */
package app.emoji;

import java.util.ArrayList;

import emoji.recents.EmojiRecord;

import collections.CollectionUtils;

import io.reactivex.SingleEmitter;

import reactive.ResultSource;

import util.Intrinsics;

public final class EmojiLoadTask implements ResultSource {
  public final int taskId;
  public final EmojiRepository owner;

  public EmojiLoadTask(EmojiRepository owner, int taskId) {
    this.taskId = taskId;
    this.owner = owner;
  }

  @Override
  public final void run(SingleEmitter callback) {
    int id = taskId;
    EmojiRepository repository = owner;
    switch (id) {
      case 0:
        Intrinsics.checkNotNullParameter(repository, "this$0");
        try {
          ArrayList recentEmojis = repository.recentStore.getRecentEmojis();
          ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(recentEmojis, 10));
          for (Object item : recentEmojis) {
            EmojiRecord it = (EmojiRecord) item;
            // Only the record's label is kept, and every result gets the same "recent" category
            // id.
            destination.add(new Emoji(it.label, "recent"));
          }
          callback.onSuccess(destination);
        } catch (Throwable e) {
          callback.onError(e);
        }
        break;
      default:
        Intrinsics.checkNotNullParameter(repository, "this$0");
        try {
          // A count of 0 emits false, and a count of 3 emits true.
          callback.onSuccess((repository.recentStore.countRecentEmojis() > 0));
        } catch (Throwable e) {
          callback.onError(e);
        }
        break;
    }
  }
}
