package builtinnames;

import names.FqName;

/** kotlin-reflect's StandardNames under an invented name: the built-ins package. */
public final class StandardPackages {
    public static final FqName builtInsPackage = new FqName("kotlin");

    private StandardPackages() {
    }
}
