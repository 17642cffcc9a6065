package mivilor;

/** The social hub's cache object that the app graph hands out (case 6 of app.di.ProviderFactory); it has no state the code reads. */
public final class MiviLorCache {
}
