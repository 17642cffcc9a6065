/*
 * Decodes and encodes ExpandCommand as a structure named "expand" with a single "data" element.
 * Unlike the other command serializers here, its element is registered with true and decoded
 * through d rather than c. The command keeps data only when the seen bit is set, so absent input
 * yields a command with null data. Encoding may skip the element altogether.
 */
package app.mraid;

public final class ExpandSerializer implements en.y_2 {
    public static final ExpandSerializer INSTANCE;
    public static final en.u0_2 descriptor;

    static {
        ExpandSerializer expandSerializer = new ExpandSerializer();
        INSTANCE = expandSerializer;
        en.u0_2 pluginGeneratedSerialDescriptor =
                new en.u0_2("expand", expandSerializer, 1);
        pluginGeneratedSerialDescriptor.b("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final cn.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(dn.c_2 decoder) {
        wi.q_2.q(decoder, "decoder");

        en.u0_2 desc = descriptor;
        dn.a_2 compositeDecoderBeginStructure = decoder.x(desc);
        boolean reading = true;
        int index;
        Object data = null;
        int flags = 0;

        compositeDecoderBeginStructure.r();

        while (reading) {
            // -1 ends the loop, and any index other than 0 throws an.i_2.
            index = compositeDecoderBeginStructure.y(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new an.i_2(index);
                }
                data = compositeDecoderBeginStructure.d(desc,
                        0, en.g1_2.a, data);
                // Empty input leaves flags 0 and data null, giving an ExpandCommand whose data is
                // null. Input with "data" sets flags to 1.
                flags |= 1;
            }
        }

        compositeDecoderBeginStructure.A(desc);
        return new ExpandCommand(flags, (String) data);
    }

    @Override
    public final void c() {}

    @Override
    public final an.b_2[] d() {
        // The element serializer here is en.g1_2.a wrapped by kj.j_2.L, while decoding passes the
        // bare en.g1_2.a.
        return new an.b_2[]{kj.j_2.L(en.g1_2.a)};
    }

    @Override
    public final void e(dn.d_2 encoder, Object obj) {
        ExpandCommand value = (ExpandCommand) obj;
        wi.q_2.q(encoder, "encoder");
        wi.q_2.q(value, "value");
        en.u0_2 desc = descriptor;

        gn.r_2 compositeEncoder = ((gn.r_2) encoder).a(desc);

        ExpandCommand.Companion.getClass();

        // data is optional: written only when defaults are encoded or it is set
        if (compositeEncoder.f.a || value.data != null) {
            compositeEncoder.n(desc, 0,
                    en.g1_2.a, value.data);
        }

        compositeEncoder.t(desc);
    }
}
