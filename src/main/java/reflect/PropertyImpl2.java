package reflect;

/** kotlin-reflect's KProperty2Impl under an invented name: a property with 2 receiver(s). */
public interface PropertyImpl2 extends PropertyReference {
}
