package metrics;

import mivilor.cache.DownloadStatus;

/** The social hub graph's factory of the cache store's third dependency; each get() builds a new one. */
public final class DisplayMetricsProvider implements ij.a_2 {
    public static final DisplayMetricsProvider INSTANCE = new DisplayMetricsProvider();

    @Override
    public Object get() {
        return new DownloadStatus();
    }
}
