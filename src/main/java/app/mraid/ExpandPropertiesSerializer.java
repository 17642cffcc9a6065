/*
 * Decodes and encodes ExpandPropertiesCommand as a structure named "ExpandProperties" with one
 * element, "data", handled by TextEditorSerializer. The decode loop stores the element and sets a
 * seen flag that the command constructor requires. Encoding writes properties at index 0 and then
 * closes the structure, so both directions agree on that single index.
 */
package app.mraid;

public final class ExpandPropertiesSerializer implements en.y_2 {
    public static final ExpandPropertiesSerializer INSTANCE;
    public static final en.u0_2 descriptor;

    static {
        ExpandPropertiesSerializer expandPropertiesSerializer =
                new ExpandPropertiesSerializer();
        INSTANCE = expandPropertiesSerializer;
        en.u0_2 pluginGeneratedSerialDescriptor =
                new en.u0_2("ExpandProperties",
                        expandPropertiesSerializer, 1);
        pluginGeneratedSerialDescriptor.b("data", false);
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
            // Reading stops at index -1. Only index 0 is accepted; any other index throws an.i_2
            // carrying it.
            index = compositeDecoderBeginStructure.y(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new an.i_2(index);
                }
                // The previous value is handed back to c with each read.
                data = compositeDecoderBeginStructure.c(desc,
                        0, TextEditorSerializer.INSTANCE, data);
                // If "data" never appears, flags stays 0 and the constructor rejects the result
                // rather than building a command with null properties.
                flags |= 1;
            }
        }

        compositeDecoderBeginStructure.A(desc);
        return new ExpandPropertiesCommand(flags, (TextEditor) data);
    }

    @Override
    public final void c() {}

    @Override
    public final an.b_2[] d() {
        return new an.b_2[]{TextEditorSerializer.INSTANCE};
    }

    @Override
    public final void e(dn.d_2 encoder, Object obj) {
        ExpandPropertiesCommand value = (ExpandPropertiesCommand) obj;
        wi.q_2.q(encoder, "encoder");
        wi.q_2.q(value, "value");
        en.u0_2 desc = descriptor;

        gn.r_2 compositeEncoder = ((gn.r_2) encoder).a(desc);

        ExpandPropertiesCommand.Companion.getClass();

        compositeEncoder.o(desc, 0, TextEditorSerializer.INSTANCE, value.properties);
        compositeEncoder.t(desc);
    }
}
