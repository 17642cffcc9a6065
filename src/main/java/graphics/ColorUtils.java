package graphics;

/** AndroidX's ColorUtils under an invented name: its scratch array for colour conversions, one per thread. */
public final class ColorUtils {
    public static final ThreadLocal<double[]> threadLocal = new ThreadLocal<>();

    private ColorUtils() {
    }
}
