package tb;

/** Gson's ObjectConstructor under an invented name (construct is newInstance2); a subtype of it. */
public interface ObjectFactory<T> extends com.google.gson.internal.ObjectConstructor<T> {
    T newInstance2();

    @Override
    default T construct() {
        return newInstance2();
    }
}
