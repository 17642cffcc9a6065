package globals;

import app.internal.DependencyHolder;
import errors.ErrorReporter;

/** The ML SDK's globals: its dependency holder, and (from ErrorReporter) the error tracker. */
public final class Globals extends ErrorReporter {
    public static DependencyHolder holder;

    private Globals() {
    }
}
