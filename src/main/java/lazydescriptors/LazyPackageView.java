package lazydescriptors;

import scopes.MemberScope;

/** kotlin-reflect's LazyPackageViewDescriptorImpl under an invented name: a package of a module and its member scope. */
public final class LazyPackageView {
    public final MemberScope memberScope;

    public LazyPackageView(MemberScope memberScope) {
        this.memberScope = memberScope;
    }

    public MemberScope getMemberScope() {
        return memberScope;
    }
}
