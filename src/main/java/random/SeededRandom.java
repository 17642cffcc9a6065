package random;

/** Kotlin's seeded XorWowRandom (ak.f_2) under an invented name, with nextFloat as the caller names it. */
public final class SeededRandom extends ak.f_2 {
    public SeededRandom(int seedLow, int seedHigh) {
        super(seedLow, seedHigh);
    }

    /** nextFloat(): a value from 0 (inclusive) to 1 (exclusive). */
    public float nextValue() {
        return random.nextFloat();
    }
}
