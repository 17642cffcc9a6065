package lazyjava;

import com.qualeren.sdk.events.internal.data.EventDao;

import declarations.PackageFragmentRef;

/** kotlin-reflect's LazyJavaPackageScope under an invented name: the classes of one Java package, with the context they resolve in. */
public class PackageScope {
    public final EventDao context;
    public final PackageFragmentRef packageFragment;

    public PackageScope(EventDao context, PackageFragmentRef packageFragment) {
        this.context = context;
        this.packageFragment = packageFragment;
    }
}
