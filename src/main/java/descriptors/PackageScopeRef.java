package descriptors;

import names.FqName;

/** kotlin-reflect's LazyPackageViewDescriptorImpl's scope source under an invented name: the module and the package's name. */
public final class PackageScopeRef {
    public final ModuleHandle module;
    public final FqName fqName;

    public PackageScopeRef(ModuleHandle module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }
}
