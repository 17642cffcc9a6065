package reflect;

/** kotlin-reflect's KProperty0Impl.Getter under an invented name: the getter of its property. */
public final class PropertyGetter0 {
    public final PropertyImpl0 property;

    public PropertyGetter0(PropertyImpl0 property) {
        this.property = property;
    }
}
