/*
 * A single shared ResizeCommand whose serializer comes from resizeSerializer, built from
 * ResizeSerializerFactory.INSTANCE.
 */
package app.mraid;

public final class ResizeCommand extends MraidCommand {
    public static final ResizeCommand INSTANCE;
    public static final jj.g_2 resizeSerializer;

    static {
        // INSTANCE is set first, and the factory's c method reads ResizeCommand.INSTANCE when it
        // builds the serializer.
        ResizeCommand resizeCommand = new ResizeCommand();
        INSTANCE = resizeCommand;
        resizeSerializer = wi.q_2.a0(jj.h_2.PUBLICATION,
                ResizeSerializerFactory.INSTANCE);
    }

    public ResizeCommand() {
        super(0);
    }

    public final an.b_2 serializer() {
        return (an.b_2) resizeSerializer.getValue();
    }
}
