package storage;

/** kotlin-reflect's NotNullLazyValue under an invented name: a value computed on first use. */
public interface DimensionUtils {
    Object get();
}
