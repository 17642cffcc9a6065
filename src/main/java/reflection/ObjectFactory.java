package reflection;

/** Gson's ObjectConstructor under an invented name (construct is createInstance); a subtype of it, like tb.ObjectFactory. */
public interface ObjectFactory<T> extends com.google.gson.internal.ObjectConstructor<T> {
    T createInstance();

    @Override
    default T construct() {
        return createInstance();
    }
}
