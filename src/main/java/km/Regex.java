package km;

/** Kotlin's Regex under an invented name; hands on to kotlin-stdlib through h_2. */
public class Regex extends h_2 implements hashing.Hasher {

    public Regex(String pattern) {
        super(pattern);
    }
}
