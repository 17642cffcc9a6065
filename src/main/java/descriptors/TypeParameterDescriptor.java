package descriptors;

/** kotlin-reflect's TypeParameterDescriptor under an invented name; the same as mk.y0_2. */
public interface TypeParameterDescriptor extends mk.y0_2, ClassifierDescriptor {
    java.util.List getUpperBounds();
}
