/*
 * Runnable that invokes its ClickAction target when run. Mode 0 calls the target directly; any
 * other mode first reads LinkSpan.$stable and checks the target for null before invoking it.
 */
package ui.activation;

import app.tooltip.LinkSpan;

import vj.ClickAction;

import wi.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final ClickAction target;

    public DispatchRunnable(ClickAction target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                target.invoke();
                return;
            default:
                int i = LinkSpan.$stable;
                ClickAction clickAction = this.target;
                Intrinsics.checkNotNullParameter(clickAction, "$tmp0");
                clickAction.invoke();
                return;
        }
    }

}
