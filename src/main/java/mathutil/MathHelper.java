package mathutil;

/** Material's AnimationUtils.lerp for ints under an invented name. */
public final class MathHelper {
    private MathHelper() {
    }

    public static int interpolate(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
