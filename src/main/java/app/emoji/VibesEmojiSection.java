/*
 * Sets up the emoji entry controller: it hands the editor, presenter, navigator and registry to
 * the base controller, marks itself initialized, refreshes action visibility, and sets its key,
 * icon and label.
 */
package app.emoji;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;

import app.emoji.suggestions.BaseEmojiEditorController;

import providers.DatadogHandle;

import util.Intrinsics;

public final class VibesEmojiSection extends BaseEmojiEditorController {
  public VibesEmojiSection(
      EditorAccess editor,
      DatadogHandle presenter,
      KeyboardMarker navigator,
      ButtonListenerRegistry lifecycleOwner) {
    // The base constructor receives the arguments before the null checks below run, so a null
    // argument reaches it first.
    super(editor, presenter, navigator, lifecycleOwner);
    Intrinsics.checkNotNullParameter(editor, "editor");
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    Intrinsics.checkNotNullParameter(navigator, "navigator");
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

    // The flag is set before updateActionVisibility so the refresh already sees the controller
    // as initialized.
    this.isInitialized = true;
    this.updateActionVisibility();

    this.key = "emoji";

    this.setIconRes(R.drawable.mocha_vibes_emoji);
    this.setLabelRes(R.string.mocha_vibes_emoji_label);
  }
}
