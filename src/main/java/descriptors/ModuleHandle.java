package descriptors;

/** kotlin-reflect's ModuleDescriptor under an invented name, as the not-found-classes lookup holds it; k is getBuiltIns. */
public interface ModuleHandle {
    /** getBuiltIns */
    jk.j_2 k();

    /** The view of one package of the module. */
    lazydescriptors.LazyPackageView getPackage(names.FqName fqName);
}
