package k2;

/** The AdMob plug-in component as AdmobView reads it: the provider of its native ad loader. */
public class CrashReport {
    public final ij.a_2<?> adLoaderProvider;

    public CrashReport(ij.a_2<?> adLoaderProvider) {
        this.adLoaderProvider = adLoaderProvider;
    }
}
