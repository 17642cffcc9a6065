package md;

/** Kronos' Clock under its obfuscated name: r() is getCurrentTimeMs, m() is getElapsedTimeMs. */
public interface a_2 {
    long m();

    long r();
}
