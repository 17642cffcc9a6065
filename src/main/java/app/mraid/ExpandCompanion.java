/*
 * Returns ExpandSerializer.INSTANCE as the serializer used for ExpandCommand values.
 */
package app.mraid;

public final class ExpandCompanion {
    public final an.b_2 serializer() {
        return ExpandSerializer.INSTANCE;
    }
}
