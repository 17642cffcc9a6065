package nj;

/** Kotlin's CoroutineContext.Element under its obfuscated name. */
public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
}
