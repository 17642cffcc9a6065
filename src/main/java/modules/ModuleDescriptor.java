package modules;

import lazydescriptors.LazyPackageView;
import names.FqName;

/** kotlin-reflect's ModuleDescriptor under an invented name: gives the view of one of its packages. */
public interface ModuleDescriptor {
    LazyPackageView getPackage(FqName fqName);
}
