package dn;

import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Encoder under its obfuscated name, handing on to the library's encoder; gn.r_2 is its structure encoder. */
public class d_2 {
    public final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }
}
