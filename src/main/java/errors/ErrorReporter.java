package errors;

import functions.Callback1;

/**
 * The app's error-reporting hooks: the provider that the app graph binds (set by the installer before the graph is
 * built) and the error tracker that the ML SDK reports to (set when the ML SDK starts).
 */
public class ErrorReporter {
    public static ij.a_2 provider;
    public static Callback1 trackError;

    protected ErrorReporter() {
    }
}
