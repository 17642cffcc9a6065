/*
 * Carries one required map decoded by CreateCalendarEventSerializer. The static serializers array
 * holds the element serializer that decoding and encoding both read by position.
 */
package app.mraid;

import java.util.Map;

public final class CreateCalendarEventCommand extends MraidCommand {

    public static final CreateCalendarEventCompanion Companion;
    public static final an.b_2[] serializers;
    public final Map<String, String> eventData;

    static {
        CreateCalendarEventCompanion createCalendarEventCompanion =
                new CreateCalendarEventCompanion();
        Companion = createCalendarEventCompanion;
        serializers = new an.b_2[]{new en.a0_2(
                en.g1_2.a, en.g1_2.a, 1)};
    }

    public CreateCalendarEventCommand(int seen, Map<String, String> eventData) {
        super();
        // Bit 0 of seen marks that "data" was read. Without it, E0 is called and the constructor
        // throws before eventData is assigned.
        if (1 != (seen & 1)) {
            com.bumptech.glide.d_2.E0(seen, 1, CreateCalendarEventSerializer.descriptor);
            throw null;
        }
        this.eventData = eventData;
    }
}
