package support;

import kotlin.jvm.functions.Function0;

/** Runs a function when posted (kind 1: a chat list's scroll to the bottom). */
public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public ActionRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
