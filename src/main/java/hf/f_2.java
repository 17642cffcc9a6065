package hf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumers that hand each value on to a Kotlin function, merged under an obfuscated name;
 * the social hub presenter's connectivity subscription takes kind 8 for its values and kind 9 for
 * its errors.
 */
public final class f_2 implements Consumer {
    public final int kind;
    public final Function1 function;

    public f_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
