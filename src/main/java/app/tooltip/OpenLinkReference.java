/*
 * Adapts LinkNavigator.openLink(String, boolean) to a one-argument Function1. Whatever the index,
 * invoke casts its argument to String, null-checks it, and calls openLink on the receiver
 * navigator with false. The result is Unit.
 */
package app.tooltip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lambdas.MethodReference;

import app.utils.LinkNavigator;

import util.Intrinsics;

// Function reference to LinkNavigator.openLink that never opens externally.
public final class OpenLinkReference extends MethodReference
        implements Function1 {
    public final int index;

    public OpenLinkReference(LinkNavigator navigator, int index) {
        // Records arity 1, the receiver, the declaring class, the method name and its JVM
        // signature, which takes a String and a boolean and returns void.
        super(1, navigator, LinkNavigator.class, "openLink", "openLink(Ljava/lang/String;Z)V", 0);
        this.index = index;
    }

    public final void openLink2(String link) {
        int index = this.index;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(link, "p0");
                ((LinkNavigator) receiver).openLink(link, false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(link, "p0");
                ((LinkNavigator) receiver).openLink(link, false);
                break;
            default:
                Intrinsics.checkNotNullParameter(link, "p0");
                ((LinkNavigator) receiver).openLink(link, false);
                break;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // A non-String argument throws ClassCastException here. A null passes the cast and
                // then fails the check in openLink2.
                openLink2((String) o);
                break;
            case 1:
                openLink2((String) o);
                break;
            default:
                openLink2((String) o);
                break;
        }
        return unit;
    }
}
