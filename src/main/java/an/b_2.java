package an;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's KSerializer under its obfuscated name: a is its descriptor, b deserialize
 * and e serialize, through the dn decoder and encoder; KSerializer's own methods hand on to them.
 */
public interface b_2 extends KSerializer<Object> {
    cn.g_2 a();

    Object b(dn.c_2 decoder);

    void e(dn.d_2 encoder, Object value);

    @Override
    default SerialDescriptor getDescriptor() {
        return (SerialDescriptor) a();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new dn.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        e(new gn.r_2(encoder, null, null), value);
    }
}
