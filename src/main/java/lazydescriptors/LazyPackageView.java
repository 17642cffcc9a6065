package lazydescriptors;

import names.FqName;
import scopes.MemberScope;

/** kotlin-reflect's LazyPackageViewDescriptorImpl under an invented name: one package of a module, with the scope of its members. */
public class LazyPackageView {
    public final FqName fqName;
    public final MemberScope memberScope;

    public LazyPackageView(FqName fqName, MemberScope memberScope) {
        this.fqName = fqName;
        this.memberScope = memberScope;
    }
}
