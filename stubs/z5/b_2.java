/* Stand-in for the Datadog SDK's logcat log handler (Datadog is stood in for): a tag, and which log levels it passes on. */
package z5;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final String tag;
    public final Function1<Integer, Boolean> predicate;

    public b_2(String tag, Function1<Integer, Boolean> predicate) {
        this.tag = tag;
        this.predicate = predicate;
    }
}
