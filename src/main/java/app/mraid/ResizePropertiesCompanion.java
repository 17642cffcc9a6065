/*
 * Returns ViewsHandlerImpl.INSTANCE as the serializer for ResizeProperties values.
 */
package app.mraid;

public final class ResizePropertiesCompanion {
    public final an.b_2 serializer() {
        return ViewsHandlerImpl.INSTANCE;
    }
}
