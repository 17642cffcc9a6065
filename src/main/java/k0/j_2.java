package k0;

/** AndroidX core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm under its obfuscated name: e(text, count) is checkRtl over the first count characters. */
public interface j_2 {
    int e(CharSequence text, int count);
}
