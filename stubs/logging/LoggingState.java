/* Stand-in for the Nimbus ad SDK's logging switch (not served here; the code names it logging.LoggingState). */
package logging;

public final class LoggingState {
    public static volatile boolean enabled;

    private LoggingState() {
    }
}
