package ak;

/** Kotlin's Random under its obfuscated name; b is Random.Default, c is nextInt; hands on to kotlin.random.Random. */
public final class e_2 {
    public static final e_2 b = new e_2(kotlin.random.Random.Default);

    private final kotlin.random.Random random;

    private e_2(kotlin.random.Random random) {
        this.random = random;
    }

    public int c() {
        return random.nextInt();
    }
}
