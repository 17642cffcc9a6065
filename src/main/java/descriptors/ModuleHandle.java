package descriptors;

/** kotlin-reflect's ModuleDescriptor under an invented name, as the not-found-classes lookup holds it; k is getBuiltIns. */
public interface ModuleHandle {
    /** getBuiltIns */
    jk.j_2 k();
}
