/*
 * Forwards a value to one stored callback and implements two interfaces. accept hands the value
 * on, and b returns the callback's result as a boolean. The kind code picks a branch in accept
 * only. Codes 22 and 23 go through the content and events SDK subscriber helpers, and 24 goes
 * through the events SDK handler helper. Every other code invokes the callback directly after
 * passing it to q_2.q. This includes the unlisted 21 and any value outside 0 to 28.
 */
package app.emoji.suggestions;

import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.events.MochaEventsSdk;

import vj.b_2;
import wi.q_2;

public final class CallbackAdapter implements ni.f_2, ni.o_2 {
    /**
     * Fixed at construction. b ignores it, so only accept changes behaviour with this code.
     */
    public final int kind;
    public final b_2 callback;

    public CallbackAdapter(int kind, b_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        b_2 callback = this.callback;
        // Each numbered case outside 22 to 24 runs the same two steps as default. A new code
        // therefore needs its own case only if it must route through an SDK helper.
        switch (kind) {
            case 0 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 1 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 2 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 3 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 4 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 5 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 6 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 7 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 8 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 9 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 10 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 11 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 12 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 13 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 14 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 15 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 16 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 17 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 18 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 19 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 20 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            // For 22, the callback and value go to MochaContentSdk.invokeSubscriber instead of
            // being invoked here, and q_2.q is not called on this path.
            case 22 -> MochaContentSdk.invokeSubscriber(callback, obj);
            // For 23, the events SDK subscriber helper receives both values, again without the
            // q_2.q call.
            case 23 -> MochaEventsSdk.invokeSubscriber(callback, obj);
            // For 24, the events SDK handler helper is used instead of its subscriber helper.
            case 24 -> MochaEventsSdk.invokeEventHandler(callback, obj);
            case 25 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 26 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 27 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            case 28 -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
            default -> {
                q_2.q(callback, "$tmp0");
                callback.invoke(obj);
            }
        }
    }

    @Override
    public final boolean b(Object obj) {
        b_2 callback = this.callback;
        q_2.q(callback, "$tmp0");
        // The cast and unboxing require the callback to return a non-null Boolean. A null result
        // throws NullPointerException, and any other type throws ClassCastException.
        return (Boolean)callback.invoke(obj);
    }
}
