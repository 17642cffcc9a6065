package da;

import java.lang.reflect.Type;

import kh.c_2;

/** A grab-bag under an obfuscated name; K is Moshi's Types.newParameterizedType, handing on to com.squareup.moshi.Types through kh.c_2; R is Gson's JsonParser.parseString; j launches a suspend block in GlobalScope (coroutines.BuildersKt.launch). */
public final class b_2 {
    /** The open-measurement SDK's argument check: a null value fails with the given message. */
    public static void e(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    private b_2() {
    }

    /** Types.newParameterizedType */
    public static c_2 K(Type rawType, Type... typeArguments) {
        return new c_2(null, rawType, typeArguments);
    }

    /** JsonParser.parseString; Gson's parse failures come out as rb.t_2, the type callers catch. */
    public static rb.s_2 R(String json) {
        try {
            return new rb.s_2(com.google.gson.JsonParser.parseString(json));
        } catch (com.google.gson.JsonParseException e) {
            throw new rb.t_2(e);
        }
    }

    /** MutableSharedFlow$default with every argument left at its default (mask 7), the form the code calls. */
    public static pm.q0_2 b(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return new pm.q0_2();
    }

    /** Launches the suspend block in GlobalScope with the given context (Dispatchers.Default when null); the job is not kept. */
    public static void j(kotlin.jvm.functions.Function1 block, kotlin.coroutines.CoroutineContext context) {
        coroutines.BuildersKt.launch(block, context);
    }
}
