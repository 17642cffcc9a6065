/*
 * Returns CreateCalendarEventSerializer.INSTANCE as the serializer for calendar-event commands.
 */
package app.mraid;

public final class CreateCalendarEventCompanion {
    public final an.b_2 serializer() {
        return CreateCalendarEventSerializer.INSTANCE;
    }
}
