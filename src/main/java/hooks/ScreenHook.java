package hooks;

import functions.ClickAction;

/** An action the chat screen runs when it is shown (copyAction) and when it is dismissed (pasteAction). */
public interface ScreenHook extends ClickAction {
}
