package eo;

import org.threeten.bp.ZoneId;

/** ThreeTen's ZoneId under its obfuscated name; p(id) is ZoneId.of. Hands on to org.threeten.bp.ZoneId. */
public class s_2 {
    public final ZoneId value;

    protected s_2(ZoneId value) {
        this.value = value;
    }

    public static s_2 p(String zoneId) {
        return new s_2(ZoneId.of(zoneId));
    }
}
