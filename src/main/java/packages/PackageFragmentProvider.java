package packages;

import java.util.List;

import names.FqName;

/** kotlin-reflect's PackageFragmentProvider under an invented name: the fragments that make up a package. */
public interface PackageFragmentProvider {
    List getPackageFragments(FqName fqName);
}
