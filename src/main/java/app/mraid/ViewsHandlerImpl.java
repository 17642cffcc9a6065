/*
 * Encodes and decodes ResizeProperties as five elements. Indices 0–3 are the ints width, height,
 * offsetX and offsetY, and index 4 is allowOffscreen. Decoding stores each int in an array slot by
 * its element index and sets one bit per decoded index. That mask goes to the ResizeProperties
 * constructor along with the values.
 */
package app.mraid;

/** The serializer of the MRAID resize properties (ResizeProperties): all five elements required. */
public final class ViewsHandlerImpl implements en.y_2 {
    public static final ViewsHandlerImpl INSTANCE = new ViewsHandlerImpl();
    public static final en.u0_2 descriptor;

    static {
        en.u0_2 desc = new en.u0_2("com.adsbynimbus.render.mraid.ResizeProperties", INSTANCE, 5);
        desc.b("width", false);
        desc.b("height", false);
        desc.b("offsetX", false);
        desc.b("offsetY", false);
        desc.b("allowOffscreen", false);
        descriptor = desc;
    }

    @Override
    public final cn.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(dn.c_2 decoder) {
        dn.a_2 structure = decoder.x(descriptor);
        int seen = 0;
        // Slot i holds element i, so values[0] to values[3] become width, height, offsetX and
        // offsetY in the constructor call.
        int[] values = new int[4];
        boolean allowOffscreen = false;
        while (true) {
            int index = structure.y(descriptor);
            if (index == -1) {
                break;
            } else if (index >= 0 && index < 4) {
                values[index] = structure.m(descriptor, index);
            } else if (index == 4) {
                allowOffscreen = structure.decodeBooleanElement(descriptor, 4);
            } else {
                throw new an.i_2(index);
            }
            // This is reached only for indices 0–4, since -1 breaks first and any other index
            // throws. Example: width, height and allowOffscreen decoded gives seen = 1 | 2 | 16 =
            // 19.
            seen |= 1 << index;
        }
        structure.A(descriptor);
        // Elements never decoded reach the constructor as 0 or false.
        return new ResizeProperties(seen, values[0], values[1], values[2], values[3], allowOffscreen);
    }

    @Override
    public final void c() {
    }

    @Override
    public final an.b_2[] d() {
        an.b_2 intSerializer = en.f0_2.a;
        // One int serializer is reused for the four int slots, in descriptor order, before the
        // boolean.
        return new an.b_2[]{intSerializer, intSerializer, intSerializer, intSerializer,
                new an.LibrarySerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void e(dn.d_2 encoder, Object obj) {
        ResizeProperties value = (ResizeProperties) obj;
        gn.r_2 structure = ((gn.r_2) encoder).a(descriptor);
        // All five elements are written in index order, whatever seen was on decoding.
        structure.l(0, value.width, descriptor);
        structure.l(1, value.height, descriptor);
        structure.l(2, value.offsetX, descriptor);
        structure.l(3, value.offsetY, descriptor);
        structure.encodeBooleanElement(descriptor, 4, value.allowOffscreen);
        structure.t(descriptor);
    }
}
