package reflect;

/** kotlin-reflect's KProperty1Impl.Getter under an invented name: the getter of its property. */
public final class PropertyGetter1 {
    public final PropertyImpl1 property;

    public PropertyGetter1(PropertyImpl1 property) {
        this.property = property;
    }
}
