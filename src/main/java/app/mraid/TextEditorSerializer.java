/*
 * Encodes and decodes TextEditor as a three-element structure. The static block fixes the element
 * indices: 0 is width, 1 is height and 2 is isModal. The b, d and e methods all use the same
 * indices. Decoding reads element indices until -1 and records the required ones in a bit mask.
 */
package app.mraid;

/** The serializer of the MRAID expand properties (TextEditor): width and height required, isModal optional. */
public final class TextEditorSerializer implements en.y_2 {
    public static final TextEditorSerializer INSTANCE = new TextEditorSerializer();
    public static final en.u0_2 descriptor;

    static {
        // The count of 3 and the order of the b calls must match the indices used in b, d and e.
        // The true flag marks isModal as the only optional element.
        en.u0_2 desc = new en.u0_2("com.adsbynimbus.render.mraid.ExpandProperties", INSTANCE, 3);
        desc.b("width", false);
        desc.b("height", false);
        desc.b("isModal", true);
        descriptor = desc;
    }

    @Override
    public final cn.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(dn.c_2 decoder) {
        dn.a_2 structure = decoder.x(descriptor);
        // Bit 0 records width and bit 1 records height. isModal is not tracked, so it stays false
        // when absent.
        int seen = 0;
        int width = 0;
        int height = 0;
        boolean isModal = false;
        while (true) {
            int index = structure.y(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                width = structure.m(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                height = structure.m(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                isModal = structure.decodeBooleanElement(descriptor, 2);
            } else {
                // Any index above 2 ends decoding with an.i_2 carrying that index.
                throw new an.i_2(index);
            }
        }
        structure.A(descriptor);
        // Example: input with only width gives seen = 1, and 1 & 3 is 1, not 3, so this branch
        // runs with the required mask 3.
        if (3 != (seen & 3)) {
            com.bumptech.glide.d_2.E0(seen, 3, descriptor);
        }
        return new TextEditor(width, height, isModal);
    }

    @Override
    public final void c() {
    }

    @Override
    public final an.b_2[] d() {
        // The order matches the descriptor's indices: two ints, then the boolean.
        return new an.b_2[]{en.f0_2.a, en.f0_2.a, new an.LibrarySerializer(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void e(dn.d_2 encoder, Object obj) {
        TextEditor value = (TextEditor) obj;
        gn.r_2 structure = ((gn.r_2) encoder).a(descriptor);
        structure.l(0, value.width, descriptor);
        structure.l(1, value.height, descriptor);
        structure.encodeBooleanElement(descriptor, 2, value.isModal);
        structure.t(descriptor);
    }
}
