package lazyjava;

/** A class lookup in a Java package that found a compiled class that is no Kotlin class (a facade or synthetic class). */
public final class SyntheticResult extends support.Dimens {
    public static final SyntheticResult INSTANCE = new SyntheticResult();

    private SyntheticResult() {
    }
}
