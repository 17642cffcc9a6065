package bundle;

import android.os.Bundle;

import kotlin.Pair;

/** AndroidX's bundleOf under an invented name; hands on to androidx.core.os.BundleKt. */
public final class Bundles {

    private Bundles() {}

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
