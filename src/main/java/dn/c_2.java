package dn;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under its obfuscated name, handing on to the library's decoder: x is beginStructure. */
public final class c_2 {
    public final Decoder decoder;

    public c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public final a_2 x(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
