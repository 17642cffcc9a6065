package assets;

/** The asset cache object that the app graph hands out (case 23 of app.di.ProviderFactory); it has no state the code reads. */
public final class AssetCache {
}
