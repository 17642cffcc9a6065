/*
 * The single hidden state of the clear-chat button, shared by reference.
 */
package app.recompose;

public final class ClearChatHidden implements ClearChatButtonState {
    public static final ClearChatHidden Hidden = new ClearChatHidden();
}
