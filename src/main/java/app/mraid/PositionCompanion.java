/*
 * Returns PositionSerializer.INSTANCE as the serializer for Position values.
 */
package app.mraid;

public final class PositionCompanion {
    public final an.b_2 serializer() {
        return PositionSerializer.INSTANCE;
    }
}
