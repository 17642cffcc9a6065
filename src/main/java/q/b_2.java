package q;

/** CardView's RoundRectDrawableWithShadow under its obfuscated name (a decompiled library piece): a is cos 45 degrees and a(...) calculateVerticalPadding. */
public final class b_2 {
    public static final double a = Math.cos(Math.toRadians(45));

    private b_2() {
    }

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (padding + (1 - a) * cornerRadius) : padding;
    }
}
