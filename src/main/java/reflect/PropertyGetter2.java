package reflect;

/** kotlin-reflect's KProperty2Impl.Getter under an invented name: the getter of its property. */
public final class PropertyGetter2 {
    public final PropertyImpl2 property;

    public PropertyGetter2(PropertyImpl2 property) {
        this.property = property;
    }
}
