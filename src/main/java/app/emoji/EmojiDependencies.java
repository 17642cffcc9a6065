/*
 * Bundles the editor access, emoji data source and keyboard analytics that emoji code needs.
 * Construction throws if any of the three is null, so holders of an instance can use every field
 * without checking.
 */
package app.emoji;

import analytics.KeyboardAnalytics;

import app.core.model.EditorAccess;

import util.Intrinsics;

public final class EmojiDependencies {
  public final EditorAccess editor;
  public final EmojiDataSource repo;
  public final KeyboardAnalytics keyboardAnalytics;

  public EmojiDependencies(
          EditorAccess editor,
          EmojiDataSource repo,
          KeyboardAnalytics keyboardAnalytics) {
    Intrinsics.checkNotNullParameter(editor, "editor");
    Intrinsics.checkNotNullParameter(repo, "repo");
    Intrinsics.checkNotNullParameter(keyboardAnalytics, "keyboardAnalytics");
    this.editor = editor;
    this.repo = repo;
    this.keyboardAnalytics = keyboardAnalytics;

  }
}
