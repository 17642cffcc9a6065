package reflect;

/** kotlin-reflect's KProperty0Impl under an invented name: a property with 0 receiver(s). */
public interface PropertyImpl0 extends PropertyReference {
}
