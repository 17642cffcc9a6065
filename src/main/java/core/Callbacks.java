package core;

import messages.ErrorLog;

/** The default error callback: the app's error reporter object, which reports what it is given. */
public final class Callbacks {
    public static final ErrorLog DEFAULT = ErrorLog.INSTANCE;

    private Callbacks() {
    }
}
