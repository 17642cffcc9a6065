/* Stand-in for the Datadog SDK's log-level filters (Datadog is stood in for): g passes every level, h only levels at or above the SDK's verbosity. */
package m4;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Integer, Boolean> {
    public static final b_2 g = new b_2(false);
    public static final b_2 h = new b_2(true);

    private final boolean byVerbosity;

    private b_2(boolean byVerbosity) {
        this.byVerbosity = byVerbosity;
    }

    @Override
    public Boolean invoke(Integer level) {
        return !byVerbosity || level >= c4.a_2.b;
    }
}
