package storage;

/** kotlin-reflect's MemoizedFunctionToNotNull under an invented name. */
public interface MemoizedFunction {
}
