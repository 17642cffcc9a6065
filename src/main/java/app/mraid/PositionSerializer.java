/*
 * Decodes and encodes Position as a four-element structure whose indexes 0 to 3 are width, height,
 * x and y, fixed by the order of the b calls in the static block. Decoding reads ints by index and
 * ORs one bit per field into a mask, which it hands to the Position constructor that checks all
 * four. Encoding writes the four ints in index order and then closes the structure.
 */
package app.mraid;

public final class PositionSerializer implements en.y_2 {
    public static final PositionSerializer INSTANCE;
    public static final en.u0_2 descriptor;

    static {
        PositionSerializer positionSerializer = new PositionSerializer();
        INSTANCE = positionSerializer;
        en.u0_2 pluginGeneratedSerialDescriptor =
                new en.u0_2("com.adsbynimbus.render.mraid.Position", positionSerializer, 4);
        // Changing this order changes every index used in b and e.
        pluginGeneratedSerialDescriptor.b("width", false);
        pluginGeneratedSerialDescriptor.b("height", false);
        pluginGeneratedSerialDescriptor.b("x", false);
        pluginGeneratedSerialDescriptor.b("y", false);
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
        compositeDecoderBeginStructure.r();
        int index;
        int i = 0;
        boolean reading = true;
        // Fields stay 0 until read, so a missing field shows up only through the mask check.
        int x = 0;
        int width = 0;
        int height = 0;
        int y = 0;
        while (reading) {
            index = compositeDecoderBeginStructure.y(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                width = compositeDecoderBeginStructure.m(desc, 0);
                // The bits are 1, 2, 4 and 8 for indexes 0 to 3, so reading all four gives 15.
                i |= 1;
            } else if (index == 1) {
                height = compositeDecoderBeginStructure.m(desc,
                        1);
                i |= 2;
            } else if (index == 2) {
                x = compositeDecoderBeginStructure.m(desc, 2);
                i |= 4;
            } else {
                // Any index outside 0 to 3 throws an.i_2 with that index.
                if (index != 3) {
                    throw new an.i_2(index);
                }
                y = compositeDecoderBeginStructure.m(desc, 3);
                i |= 8;
            }
        }
        compositeDecoderBeginStructure.A(desc);
        // Input with only width and height gives mask 3, and the constructor rejects it instead of
        // returning x and y as 0.
        return new Position(i, width,
                height, x, y);
    }

    @Override
    public final void c() {}

    @Override
    public final an.b_2[] d() {
        en.f0_2 intSerializer = en.f0_2.a;
        return new an.b_2[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final void e(dn.d_2 encoder, Object obj) {
        Position position = (Position) obj;
        wi.q_2.q(encoder, "encoder");
        wi.q_2.q(position, "value");
        en.u0_2 desc = descriptor;
        gn.r_2 compositeEncoderBeginStructure = ((gn.r_2) encoder).a(desc);
        compositeEncoderBeginStructure.l(0, position.width, desc);
        compositeEncoderBeginStructure.l(1, position.height, desc);
        compositeEncoderBeginStructure.l(2, position.x, desc);
        compositeEncoderBeginStructure.l(3, position.y, desc);
        compositeEncoderBeginStructure.t(desc);
    }
}
