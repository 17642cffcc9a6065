/*
 * Decodes and encodes CreateCalendarEventCommand as a structure named "createCalendarEvent" with
 * one element, "data", whose serializer comes from CreateCalendarEventCommand.serializers.
 * Decoding collects the element in a loop and records a seen bit, which the command's constructor
 * checks. Encoding writes eventData at index 0 and then closes the structure, so both directions
 * agree on that single index.
 */
package app.mraid;

import java.util.Map;

public final class CreateCalendarEventSerializer implements en.y_2 {
    public static final CreateCalendarEventSerializer INSTANCE;
    public static final en.u0_2 descriptor;

    static {
        CreateCalendarEventSerializer createCalendarEventSerializer =
                new CreateCalendarEventSerializer();
        INSTANCE = createCalendarEventSerializer;
        en.u0_2 pluginGeneratedSerialDescriptor =
                new en.u0_2("createCalendarEvent",
                        createCalendarEventSerializer, 1);
        // Element index 0 is "data", and decode and encode both address it by that index.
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
        dn.a_2 compositeDecoder = decoder.x(desc);
        an.b_2[] serializers = CreateCalendarEventCommand.serializers;

        Object data = null;
        compositeDecoder.r();
        boolean reading = true;
        int flags = 0;
        while(reading) {
            // Indexes are read until -1. Any index other than 0 throws an.i_2 with that index, and
            // a repeated 0 passes the previous value back into c.
            int index = compositeDecoder.y(desc);
            if(index == -1) {
                reading = false;
            }
            else {
                if (index != 0)
                    throw new an.i_2(index);

                data = compositeDecoder.c(desc, 0, serializers[0], data);
                // Input with data gives flags 1 and a built command. Input without it leaves flags
                // 0, which the constructor rejects.
                flags |= 1;
            }
        }

        compositeDecoder.A(desc);
        return new CreateCalendarEventCommand(flags, (Map)data);
    }

    @Override
    public final void c() {}

    @Override
    public final an.b_2[] d() {
        return new an.b_2[]{CreateCalendarEventCommand.serializers[0]};
    }

    @Override
    public final void e(dn.d_2 encoder, Object obj) {

        CreateCalendarEventCommand value = (CreateCalendarEventCommand) obj;
        wi.q_2.q(encoder, "encoder");
        wi.q_2.q(value, "value");
        en.u0_2 desc = descriptor;
        gn.r_2 compositeEncoder = ((gn.r_2) encoder).a(desc);
        compositeEncoder.o(desc, 0, CreateCalendarEventCommand.serializers[0], value.eventData);
        compositeEncoder.t(desc);
    }
}
