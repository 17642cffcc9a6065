package jj;

/** Kotlin's Result box under another name; kotlin.Result can't be made from Java, so this holds the value. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
