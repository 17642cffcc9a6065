package descriptors;

import modules.ModuleDescriptor;
import names.FqName;

/** kotlin-reflect's LazyPackageViewDescriptorImpl's scope source under an invented name: the module and the package's name. */
public final class PackageScopeRef {
    public final ModuleDescriptor module;
    public final FqName fqName;

    public PackageScopeRef(ModuleDescriptor module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }
}
