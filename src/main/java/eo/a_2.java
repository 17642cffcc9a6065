package eo;

import time.SystemClock;

/** ThreeTen's system Clock under its obfuscated name; new a_2(zone) is Clock.system(zone). */
public class a_2 extends SystemClock {
    public a_2(s_2 zone) {
        super(zone);
    }
}
