package vj;

/** Kotlin's Function2 with Object type arguments, as the suspend lambdas extending Kotlin's SuspendLambda need. */
public interface Function2 extends c_2 {
}
