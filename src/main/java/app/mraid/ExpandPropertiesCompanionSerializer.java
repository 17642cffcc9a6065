/*
 * Returns ExpandPropertiesSerializer.INSTANCE as the serializer for ExpandPropertiesCommand.
 */
package app.mraid;

public final class ExpandPropertiesCompanionSerializer {

    public final an.b_2 serializer() {
        return ExpandPropertiesSerializer.INSTANCE;
    }
}
