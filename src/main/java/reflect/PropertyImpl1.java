package reflect;

/** kotlin-reflect's KProperty1Impl under an invented name: a property with 1 receiver(s). */
public interface PropertyImpl1 extends PropertyReference {
}
