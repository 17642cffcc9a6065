package eo;

import time.ZoneOffset;

/** ThreeTen's ZoneOffset under its obfuscated name; g is ZoneOffset.UTC. */
public class t_2 extends ZoneOffset {
    public static final t_2 g = new t_2(org.threeten.bp.ZoneOffset.UTC);

    protected t_2(org.threeten.bp.ZoneOffset offset) {
        super(offset);
    }
}
