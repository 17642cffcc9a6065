package builtinnames;

import names.FqName;

/** kotlin-reflect's StandardNames package names under an invented name. */
public final class StandardPackages {
    public static final FqName builtInsPackage = new FqName("kotlin");

    private StandardPackages() {
    }
}
