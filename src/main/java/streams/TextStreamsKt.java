package streams;

import java.io.Reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kotlin's kotlin.io.TextStreamsKt under an invented name; hands on to kotlin-stdlib. */
public final class TextStreamsKt {

    private TextStreamsKt() {}

    /** forEachLine: the action gets each line in turn, and the reader is closed at the end */
    @SuppressWarnings("unchecked")
    public static void forEachLine(Reader reader, Function1<? super String, ?> action) {
        kotlin.io.TextStreamsKt.forEachLine(reader, (Function1<? super String, Unit>) action);
    }
}
