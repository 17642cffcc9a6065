package dimens;

import ime.MochaIMEHolder;

/** The app graph's provider of the coroutine scope that the keyboard theme repository runs in. */
public final class Dimens {
    /** A scope with a supervisor job on the main thread. */
    public static final ij.a_2<mm.x_2> source = MochaIMEHolder::createScope;

    private Dimens() {
    }
}
