package ak;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/** Kotlin's XorWowRandom under its obfuscated name, seeded with a long's low and high halves; hands on to kotlin.random.Random. */
public class f_2 {
    protected final Random random;

    public f_2(int seedLow, int seedHigh) {
        this.random = RandomKt.Random(((long) seedHigh << 32) | (seedLow & 0xFFFFFFFFL));
    }

    /** nextLong(). */
    public long d() {
        return random.nextLong();
    }
}
