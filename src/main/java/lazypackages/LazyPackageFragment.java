package lazypackages;

/** kotlin-reflect's LazyJavaPackageFragment under an invented name: a package fragment whose container holds its scope. */
public final class LazyPackageFragment {
    public final Container container;

    public LazyPackageFragment(LazyPackageScope scope) {
        this.container = new Container(scope);
    }

    /** What the fragment's members are looked up in. */
    public static final class Container {
        public final LazyPackageScope scope;

        public Container(LazyPackageScope scope) {
            this.scope = scope;
        }
    }
}
