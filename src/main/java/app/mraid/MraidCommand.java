/*
 * Base for the command types here. Its companion and a serializer built from
 * MraidCommandSerializerFactory.INSTANCE are set up once in the static block.
 */
package app.mraid;

public abstract class MraidCommand {
    public static final MraidCommandCompanion Companion;
    public static final jj.g_2 lazySerializer;

    static {
        MraidCommandCompanion mraidCommandCompanion = new MraidCommandCompanion();
        Companion = mraidCommandCompanion;
        lazySerializer =
                wi.q_2.a0(jj.h_2.PUBLICATION, MraidCommandSerializerFactory.INSTANCE);
    }

    /**
     * seen is ignored; ResizeCommand uses this form.
     */
    public MraidCommand(int seen) {}

    public MraidCommand() {}
}
