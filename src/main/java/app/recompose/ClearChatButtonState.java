/*
 * Marker type for the clear-chat button's state, either hidden or visible.
 */
package app.recompose;

public interface ClearChatButtonState {
}
