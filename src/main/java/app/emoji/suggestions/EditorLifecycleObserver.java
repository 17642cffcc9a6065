/*
 * Lifecycle bridge in which only onResume does work. It re-runs the controller's visibility check,
 * so the action state follows the current field; all other lifecycle events are ignored.
 */
package app.emoji.suggestions;

import app.core.model.LifecycleListener;

/**
 * Lifecycle listener that asks the controller to refresh its action state.
 */
public final class EditorLifecycleObserver implements LifecycleListener {
    public final BaseEmojiEditorController controller;

    public EditorLifecycleObserver(BaseEmojiEditorController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onResume() {
        // Runs on each resume, so EditorInfo or alwaysEnabled changes since the last pass are
        // picked up.
        controller.updateActionVisibility();
    }
}
