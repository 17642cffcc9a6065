package declarations;

import naming.Identifier;
import naming.QualifiedName;

/** kotlin-reflect's PackageFragmentDescriptor under an invented name: the declarations of one package. */
public class PackageFragmentRef implements DeclarationRef {
    public final QualifiedName fqName;

    public PackageFragmentRef(QualifiedName fqName) {
        this.fqName = fqName;
    }

    @Override
    public Identifier getName() {
        return fqName.shortName();
    }
}
