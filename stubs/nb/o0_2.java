/* Stand-in for Firebase sessions' session-update step, under its obfuscated name (Firebase is not had here). */
package nb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Firebase sessions' session-update step under an obfuscated name: the new session id becomes the current one
 * (no subscriber is registered in this app).
 */
public final class o0_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public static volatile String currentSessionId = "";

    public final String sessionId;

    public o0_2(String sessionId, Continuation<? super Unit> continuation) {
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        currentSessionId = sessionId;
        return Unit.INSTANCE;
    }
}
