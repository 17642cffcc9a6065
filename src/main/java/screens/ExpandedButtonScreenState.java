package screens;

import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners registered on a screen state; native ad views add themselves here. */
public final class ExpandedButtonScreenState {
    public final CopyOnWriteArraySet keys = new CopyOnWriteArraySet();
}
