package actions;

/** Kotlin's Function0 under another name, raw as Kotlin's FunctionReference implements it. */
@SuppressWarnings("rawtypes")
public interface ClickAction extends kotlin.jvm.functions.Function0 {
}
