package factory;

/** Gson's ObjectConstructor under an invented name; create makes one instance. */
public interface ObjectFactory {
    Object create();
}
